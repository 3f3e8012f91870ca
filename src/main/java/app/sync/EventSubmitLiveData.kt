/*
 * Runs SubmitEventRequest with the context and the constructor values under
 * ApiClient.requestWithLoading with loading shown, then emits the single result into the
 * LiveDataScope it was invoked with.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

class EventSubmitLiveData(
    private val repository: Repository,
    private val context: Context,
    private val firstInt: Int?,
    private val secondInt: Int?,
    private val thirdInt: Int?,
    private val fourthInt: Int?,
    private val fifthInt: Int?,
    private val sixthInt: Int?,
    private val seventhInt: Int?,
    private val eighthInt: Int?,
    private val firstString: String?
) {
    /**
     * Holds the scope from the latest invoke and is replaced on each call.
     */
    var receiver: LiveDataScope<ApiResult<*>>? = null

    suspend operator fun invoke(receiver: LiveDataScope<ApiResult<*>>) {
        this.receiver = receiver

        // 发起网络请求
       var it =  ApiClient.requestWithLoading(  true,  context) {
            SubmitEventRequest(
                context,firstInt,
                secondInt,
                thirdInt,
                fourthInt,
                fifthInt,
                sixthInt,
                seventhInt,
                eighthInt,
                firstString,
                null
            ).invoke()
        }
        // The result is emitted as returned, without a check for failure, so the observer has to
        // tell the outcomes apart.
        this.receiver?.emit(it)

    }
}
