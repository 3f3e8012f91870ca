/*
 * Runs the feedback questionnaire fetch under a loading indicator and emits its result into a
 * LiveData builder scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class LoadDeviceBlock(
    private val repository: Repository,
    private val context: Context,
    private val deviceId: Int?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        // The deviceId constructor value fills FetchItemBlock's postId slot.
        val result = ApiClient.requestWithLoading(
            showLoading = true,
            context = context,
            call = FetchItemBlock(context, deviceId)
        )
        liveDataScope.emit(result)
    }
}
