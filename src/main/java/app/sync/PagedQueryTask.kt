/*
 * Forwards the filters to getCropsByFarmer and returns its result as Any?, supplying literal
 * values for the fixed arguments: 0 and 30 after userId, and a trailing 0.
 */
package app.sync

import app.network2.ApiClient

suspend fun pagedQueryTask(
    query: String?,
    category: String?,
    stateId: Int?,
    sortBy: String?,
    assignedTo: Int?,
    deliveredTo: Int?,
    userId: String?,
    area: Int?,
    crops: Int?,
    farmerName: String?,
    assetIds: String?
): Any? = ApiClient.getApiService().getCropsByFarmer(query, category, stateId, sortBy, assignedTo, deliveredTo, userId, 0, 30, farmerName, assetIds, area, crops, 0)
