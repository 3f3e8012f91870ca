package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.contextLaunchTask(
    appHelper: ZaldeVioViewModel,
    context: Context,
    mUserName: Int?,
    mUserToken: Int?,
    mDivId: Int?
) {
    // Always passes true. The result is emitted unchanged, whether it succeeded or not.
    val request = ApiClient.requestWithLoading(true,context) {
        SessionInfoCoroutine(context,  mUserName,  mUserToken, mDivId)
    }
    emit(request)
}
