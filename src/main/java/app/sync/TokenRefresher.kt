package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope

class TokenRefresher(
    private val repository: Repository,
    private val context: Context,
    private val token: String?,
    private val userId: String?
) {

    suspend fun refresh(result: LiveDataScope<Any?>) {
        // The token field is passed as the phoneNumber argument; the result is emitted unchanged.
        val response = repository.helper.refreshToken(
            appContext = context,
            userId = userId,
            phoneNumber = token
        )
        result.emit(response)
    }

}
