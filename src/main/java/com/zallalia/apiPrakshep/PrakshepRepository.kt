/*
 * Each method builds a request object and hands ApiClient.safeApiCall a reference to its invoke.
 * The request only runs when safeApiCall calls it.
 */
package com.zallalia.apiPrakshep

import android.content.Context

class PrakshepRepository {

    suspend fun dateList(context: Context, secretKey: String, prakshepId: String, seasonId: String) =
        ApiClient.safeApiCall(
            handleLoading = false,
            context = context, call = DateListRequest(secretKey, prakshepId, seasonId)::invoke
        )

    suspend fun geoJsonView(context: Context, secretKey: String, prakshepId: String, seasonId: String, dateOfAnalysis: String, indexId: String) =
        ApiClient.safeApiCall(
            handleLoading = true,
            context = context, call = GeoJsonViewRequest(secretKey, prakshepId, seasonId, dateOfAnalysis, indexId)::invoke
        )

    suspend fun plotInfo(context: Context, secretKey: String, companyId: String, prakshepId: String) =
        ApiClient.safeApiCall(
            handleLoading = false,
            context = context, call = PlotInfoRequest(secretKey, companyId, prakshepId)::invoke
        )
}
