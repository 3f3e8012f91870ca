package app.request

import app.network2.ApiClient

/**
 * Always passes the fixed trailing arguments 0 and 10 (skip and take) to getTopSellers.
 */
public suspend fun firstPageFetch(
   orderInfo: String?,
   isWebType: String?,
   staffId: Int?,
   showLoading: String?,
   smallPic: String?,

   ) = (ApiClient.apiService.getTopSellers(orderInfo,isWebType,staffId,showLoading,smallPic,0,10))
