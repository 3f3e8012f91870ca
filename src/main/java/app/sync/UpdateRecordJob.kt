package app.sync

import app.network2.ApiClient
import kotlin.jvm.internal.Ref

suspend fun updateRecordJob(
    status: String?,
    name: String?,
    mobile: String?,
    email: Int?,
    code: String?,
    page: Ref.IntRef
): Any? {
    // page.element is read now, and the page size is always 10. mobile goes first here.
    return ApiClient.getApiService().getDroneOrders(
        mobile,
        status,
        email,
        code,
        name,
        page.element,
        10
    )
}
