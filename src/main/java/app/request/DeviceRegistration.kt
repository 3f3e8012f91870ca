package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

public suspend fun LiveDataScope<Any?>.deviceRegistration(
   repo: PageItemBinding?,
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
