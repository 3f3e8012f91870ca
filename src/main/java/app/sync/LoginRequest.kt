/*
 * Sends the register call with account and profile fields through the view model's appHelper and
 * emits its result into a LiveData builder scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

private class LoginRequest(
    private val emitter: LiveDataScope<Any?>,
    private val repository: ZaldeVioViewModel,
    private val context: Context,
    private val accountId: String?,
    private val nickname: String?,
    private val avatarUrl: String?,
    private val signature: String?,
    private val gender: Int?,
    private val birthday: String?
) {
    suspend operator fun invoke() {
        // No isShowLoadingView argument is given here, so the helper's default applies, unlike the
        // farm requests, which pass false.
        emitter.emit(
            repository.appHelper.requestWithLoading(context = context) {
                ApiClient.apiService.register(
                    accountId = accountId,
                    nickname = nickname,
                    avatarUrl = avatarUrl,
                    signature = signature,
                    gender = gender,
                    birthday = birthday
                )
            }
        )
    }
}
