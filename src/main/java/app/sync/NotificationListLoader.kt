/*
 * Loads one page of up to 20 notifications at the current offset, hands them to the paging
 * callbacks and sets the next offset from the server's skip. Shared Ref holders carry the loading
 * flag, the refresh flag, the offset and the next offset between calls. Each call depends on the
 * offset the previous one wrote. The class wraps the call as a suspend lambda over a
 * CoroutineScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.Success2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.NotificationResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref

/**
 * userId, notifyType, page and type go to getNotificationsAe as given, followed by the offset and
 * the page size of 20.
 */
internal suspend fun NotificationListLoader(
    ctx: Context,
    userId: String?,
    notifyType: String?,
    page: String?,
    type: String?,
    loading: Ref.BooleanRef,
    refresh: Ref.BooleanRef,
    offsetH: Ref.IntRef,
    resultLive: MutableLiveData<Boolean>,
    nextH: Ref.IntRef,
    successCb: LoadInitialCallback<Long, Any>?,
    errorCb: LoadCallback<Long, Any>?
) {
    loading.element = offsetH.element == 0
    // For example, offset 0 shows the indicator and raises loading, while offset 40 does neither.
    val result = ApiClient.requestWithLoading(
        showLoading = offsetH.element == 0,
        context = ctx,
        call = { ApiClient.getApiService().getNotificationsAe(userId, notifyType, page, type, offsetH.element, 20) }
    )
    // The refresh flag is cleared whether the request succeeded or failed.
    refresh.element = false
    when (result) {
        is Success2 -> {
            // skip from the response becomes the next offset, and a null data block or a null skip
            // gives -1.
            nextH.element = (result.response as BaseResponse<NotificationResponse>)
                .data?.skip ?: -1
            (result.response as BaseResponse<NotificationResponse>)
                .data?.notifications?.let { items ->
                    // the first page replaces the list, later pages are appended at the offset
                    if (offsetH.element == 0) {
                        successCb?.let { m1_2.w(1L, it, items.size, items) }
                        // An empty notifications list on the first page sets resultLive true; a
                        // null list leaves it untouched.
                        resultLive.value = items.isEmpty()
                    } else {
                        // Pages after the first report their fetch offset together with the
                        // notifications.
                        errorCb?.let { m1_2.v(offsetH.element, it, items) }
                    }
                }
        }
        else -> if (offsetH.element == 0) resultLive.value = true
    }
    // A failed request leaves nextH as it was, so the offset normally stays where it was.
    offsetH.element = nextH.element
}

/** The agent's notifications (ContextSyncBatchJob's other mode), with the job's holders in its order. */
class NotificationListLoader(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val deviceType: String?,
    private val deviceId: String?,
    private val userId: String?,
    private val userToken: String?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * deviceType, deviceId, userId and userToken fill userId, notifyType, page and type by
     * position. started serves as the refresh flag and skip as the offset.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        NotificationListLoader(context, deviceType, deviceId, userId, userToken, loading, started, skip, emptyList, nextSkip, firstPage, laterPages)
}
