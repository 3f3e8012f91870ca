/*
 * Forwards all eight arguments, in order, to getCartList and returns its result as is.
 */
package app.request

import app.network2.ApiClient

public suspend fun requestFetch(
   orderInfo:String?,
   isWebType:String?,
   smallPic:String?,
   region:String?,
   page:Int?,
   isDownload:Int?,
   menuType:Int?,
   brandId:Int?,

   ) = (ApiClient.apiService.getCartList(orderInfo,isWebType,smallPic,region,page,isDownload,menuType,brandId))
