/*
 * Forwards all eight arguments, in the same order, to applyShippingCharge and returns that call's
 * result unchanged.
 */
package app.request

import app.network2.ApiClient

public suspend fun orderListFetch(
   orderInfo: String?,
   isWebType: String?,
   staffId: Int?,
   showLoading: String?,
   smallPic: String?,
   region: Int?,
   page: Int?,
   totalCount: Int?
) = (ApiClient.apiService.applyShippingCharge(orderInfo,isWebType,staffId,showLoading,smallPic,region,page,totalCount))
