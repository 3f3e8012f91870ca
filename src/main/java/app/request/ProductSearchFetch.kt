/*
 * Forwards nine arguments to applyCartPromoCodeAe or applyCartPromoCode, chosen by the isHaveData
 * flag, and returns the Response unchanged.
 */
package app.request

import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ShippingBean
import retrofit2.Response
import app.network2.ApiClient

public suspend fun productSearchFetch(
   isHaveData: Boolean?,
   orderInfo: String?,
   isWebType: String?,
   staffId: Int?,
   showLoading: String?,
   smallPic: String?,
   region: String?,
   page: Int?,
   totalCount: Int?,
   count: Int?,

   ): Response<BaseResponse<ShippingBean>> {

   // Only an explicit true picks the Ae call; both false and null fall through to
   // applyCartPromoCode.
   return if (isHaveData == true) {
      (ApiClient.apiService.applyCartPromoCodeAe(orderInfo,isWebType,staffId,showLoading,smallPic,region,page,totalCount,count))
   } else {
      ApiClient.apiService.applyCartPromoCode(orderInfo,isWebType,staffId,showLoading,smallPic,region,page,totalCount,count)
   }

}
