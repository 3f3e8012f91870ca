package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.deviceTask(
    appHelper: Repository,
    context: Context,
    m: Int?,
    categoryId: String
) {
    // Falls back to "0" when the preference is missing and when the getter returns null.
    val mDeviceId =  AppUtils.getStringPref(context,"device_id","0")?:"0"
    // Passes false here, unlike the other emitting tasks.
    val request = ApiClient.requestWithLoading(false,context) {
        userInfoUpload("3", mDeviceId, context, m, categoryId)
    }
    emit(request)
}

/**
 * The visit screen's "Delete" block: removes the picked photos of a visit (their ids as one text
 * such as "[4, 9]") and emits the request's ApiResult.
 */
class DeviceTask(
    private val context: Context,
    private val repository: Repository,
    private val visitId: Int?,
    private val imageIds: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.deviceTask(repository, context, visitId, imageIds)
}
