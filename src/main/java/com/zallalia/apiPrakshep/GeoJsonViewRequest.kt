/*
 * Captures the five GeoJSON view arguments, then on invoke passes them in constructor order to
 * ApiClient.apiService.geojsonview and returns its result.
 */
package com.zallalia.apiPrakshep

class GeoJsonViewRequest(
    private val secretKey: String,
    private val prakshepId: String,
    private val seasonId: String,
    private val dateOfAnalysis: String,
    private val indexId: String
) {
    suspend operator fun invoke() = ApiClient.apiService.geojsonview(secretKey, prakshepId, seasonId, dateOfAnalysis, indexId)
}
