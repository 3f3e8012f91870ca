/*
 * Forwards to generatePlanChangePayment in a different order, with mUserName going fifth, after
 * title and cropId.
 */
package app.sync

import app.network2.ApiClient

suspend fun simpleRequest(
    mDivId: String,
    mUserToken: String,
    mUserName: Int?,
    title: String,
    cropId: String,
    addressLine: String
) = ApiClient.getApiService().generatePlanChangePayment(mDivId,  mUserToken, title, cropId, mUserName, addressLine)
