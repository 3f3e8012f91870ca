package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

suspend fun LiveDataScope<Any?>.deviceTask(
    appHelper: ZaldeVioViewModel,
    context: Context,
    m: Int?,
    categoryId: String
) {
    // Falls back to "0" when the preference is missing and when the getter returns null.
    val mDeviceId =  AppUtils.getStringPref(context,"device_id","0")?:"0"
    // Passes false here, unlike the other emitting tasks.
    val request = ApiClient.requestWithLoading(false,context) {
        UserInfoUpload(context, m,   "3", mDeviceId,   categoryId)
    }
    emit(request)
}
