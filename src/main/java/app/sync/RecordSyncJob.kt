/*
 * Forwards eight plan-change values unchanged to createPlanChangeAfterPayment and returns its
 * response, with no device ID or Context involved.
 */
package app.sync

import app.network2.ApiClient

suspend fun RecordSyncJob(
    code: String, name: String, materId: String, flag: String,
    itemCount: Int?, codeBackup: Int?, kind: String?, chainId: String
) = run {
    val response = ApiClient.getApiService().createPlanChangeAfterPayment(
        code, name, materId, flag, itemCount, codeBackup, kind, chainId
    )
    response
}
