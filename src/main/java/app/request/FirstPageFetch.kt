package app.request

import app.network2.ApiClient

/**
 * Always passes the fixed trailing arguments 0 and 10 to getFirstPage.
 */
public suspend fun firstPageFetch(
   orderInfo: String?,
   isWebType: String?,
   staffId: Int?,
   showLoading: String?,
   smallPic: String?,

   ) = (ApiClient.apiService.getFirstPage(orderInfo,isWebType,staffId,showLoading,smallPic,0,10))
