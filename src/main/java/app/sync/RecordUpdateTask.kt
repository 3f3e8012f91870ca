/*
 * Posts crop sowing and harvest details straight to the API service, passing all eight arguments
 * in order without adding any device or user credentials, and returns the call's result.
 */
package app.sync

import app.network2.ApiClient

suspend fun RecordUpdateTask(
    sowingLatitude: String?,
    harvestLatitude: String?,
    cropId: Int?,
    sowingDate: String?,
    harvestDate: String?,
    sowingLongitude: Int?,
    harvestLongitude: Float?,
    areaName: String?
) =
    ApiClient.getApiService().postGarviLiaFeedback(
        sowingLatitude,
        harvestLatitude,
        cropId,
        sowingDate,
        harvestDate,
        sowingLongitude,
        harvestLongitude,
        areaName
    )
