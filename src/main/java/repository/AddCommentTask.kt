package repository

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import app.sync.RecordSubmitter
import app.sync.Repository
import kotlin.coroutines.Continuation

/**
 * Posts a comment on a video for the signed-in user (api/videoCommentsPost) and emits the
 * request's ApiResult. The request has no fields for a reply, so parentId and mentionName are not
 * sent.
 */
class AddCommentTask(
    private val context: Context,
    private val repository: Repository,
    private val languageId: Int,
    private val videoId: Int?,
    private val parentId: String?,
    private val mentionName: String?,
    private val comment: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val prefs = PreferencesHelper.createHelper(context)
        val deviceId = prefs.getString("device_id")
        val userId = prefs.getInt("user_id").toString()
        val userToken = prefs.getString("user_token", "")
        scope.emit(ApiClient.requestWithLoading(true, context) { RecordSubmitter("3", deviceId, languageId, userId, userToken, videoId, comment) })
    }
}
