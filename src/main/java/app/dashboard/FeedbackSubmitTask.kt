package app.dashboard

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.sync.LoginTask
import app.network2.ApiClient

class FeedbackSubmitTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val accountId: String,
    private val token: String,
    private val displayName: String,
    private val phone: String
) {
    /**
     * Fields are mapped across names: accountId becomes display_name, token becomes avatar_path,
     * and displayName becomes balance_amount.
     */
    suspend fun run(emitter: LiveDataScope<QueryModule>) {
        repository.session.run {
            emitter.emit(
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    request = LoginTask(
                        display_name=accountId,
                        avatar_path=token,
                        balance_amount=displayName,
                        phone=phone
                    )
                )
            )
        }
    }
}
