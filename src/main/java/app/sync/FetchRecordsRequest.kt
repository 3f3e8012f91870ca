package app.sync

import app.network2.ApiClient
import kotlin.jvm.internal.Ref

suspend fun fetchRecordsRequest(
    farmId: String?,
    companyId: String?,
    categoryId: String?,
    deviceId: String?,
    page: Ref.IntRef
) = run {
    // The page is read from the IntRef when the call is made. The page size is always 20.
    ApiClient.getApiService().getNotifications(
        farmId, companyId,
        categoryId, deviceId, page.element, 20
    )
}
