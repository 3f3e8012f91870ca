/*
 * Emits the getUserCoupons result for this device into the LiveData scope, running the request
 * through requestWithLoading with its first flag false.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

public suspend fun LiveDataScope<Any?>.deviceRegistrationRetry(
   repo: Any?,
   mContext:Context,
   typeRe:Int?,
   staffId:String?,
   showLoading:String?,




   ) {
   // A missing device_id becomes "0".
   val reg: String = AppUtils.getStringPref(mContext, "mContext", mContext, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
   emit(ApiClient.requestWithLoading (false,mContext){ ApiClient.apiService.getUserCoupons("3", reg,typeRe,staffId,showLoading)})
}
