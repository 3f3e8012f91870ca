/*
 * Requests a guest token by building a LoginTask from the four constructor strings and passing its
 * execute method to ApiClient.requestWithLoading, then emits the wrapped result to a
 * LiveDataScope. Because invoke forwards to run, the instance works as a suspend block over that
 * scope.
 */
package app.dashboard

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.sync.LoginTask
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.GuestTokenResponse

class FeedbackSubmitTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val accountId: String,
    private val token: String,
    private val displayName: String,
    private val phone: String
) : suspend (LiveDataScope<ApiResult<BaseResponse<GuestTokenResponse>>>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<ApiResult<BaseResponse<GuestTokenResponse>>>) = run(emitter)

    /**
     * The guest token request: accountId is sent as secret_key, token as device_type, displayName
     * as device_id and phone as push_token.
     */
    suspend fun run(emitter: LiveDataScope<ApiResult<BaseResponse<GuestTokenResponse>>>) {
        repository.session.run {
            // The LoginTask is created when the bound reference ::execute is evaluated, which
            // happens before the request starts. requestWithLoading receives only that bound
            // reference to call.
            emitter.emit(
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    call = LoginTask(
                        accountId,
                        token,
                        displayName,
                        phone
                    )::execute
                )
            )
        }
    }
}
