package app.sync

import app.network2.ApiClient

/**
 * No stored credentials are attached. pageNumber is sent last, after the location filters.
 */
suspend fun DealsQueryRequestTask(
    pageNumber: Int?,
    cropName: String?,
    state: String?,
    district: String?,
    city: String?
): Any = ApiClient.create().getAeAddressList(cropName, state, district, city, pageNumber)
