package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

public suspend fun LiveDataScope<Any?>.deviceRegistration(
   repo: Any?,
   mContext:Context,
   orderInfo:String?,
   isWebType:String?,
   staffId:Int?,
   showLoading:Int?,
   visitorSkip:Int?,
   isApp:Int?,
   adSkip:Int?

) {
   // Falls back to "0" when device_id is unset or the lookup returns null, so reg is never null.
   val reg: String = AppUtils.getStringPref(mContext, "mContext", mContext, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
   emit(ApiClient.requestWithLoading(true,mContext) {
      ApiClient.apiService.updateCartQuantity("3", reg,orderInfo,isWebType,staffId,showLoading,visitorSkip,isApp,adSkip)
   })
}

/**
 * A cart line's new quantity (api/updateCartQuantity) as a liveData block: the user's id and token,
 * the line's variant and id, the quantity, the language and the cart type, in that order.
 */
class DeviceRegistration(
   private val repo: ShopViewModel?,
   private val mContext: Context,
   private val orderInfo: String?,
   private val isWebType: String?,
   private val staffId: Int?,
   private val showLoading: Int?,
   private val visitorSkip: Int?,
   private val isApp: Int?,
   private val adSkip: Int?,
   continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
   override suspend fun invoke(scope: LiveDataScope<Any?>) =
      scope.deviceRegistration(repo, mContext, orderInfo, isWebType, staffId, showLoading, visitorSkip, isApp, adSkip)
}
