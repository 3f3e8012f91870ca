/*
 * The top-level function emits the result of a getBriteRoDetails request into a LiveDataScope,
 * with showLoading true. It sends client type "3", the stored device id, and the payType, status
 * and date range. The class wraps a call of FeedbackSubmitTask on its view model as a suspend
 * (LiveDataScope) -> Unit.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation
import android.preference.PreferenceManager

internal suspend fun Repository.FeedbackSubmitTask(
    scope: LiveDataScope<Any?>,
    context: Context,
    payType: Int?,
    status: String,
    startDate: String,
    endDate: String
) {
    // The first two arguments are fixed: "3", then the "device_id" preference, with "0" from both
    // the default and the elvis when it is absent or null.
    scope.emit(
        ApiClient.requestWithLoading(
            showLoading = true,
            context = context,
            call = {
                ApiClient.getApiService()
                    .getBriteRoDetails(
                        "3",
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("device_id", "0") ?: "0",
                        payType,
                        status,
                        startDate,
                        endDate,
                        )
            })
    )
}

/** The view model's submitFeedback: one drone-spraying order with its lines. */
class FeedbackSubmitTask(
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val viewModel: ZaldeVioViewModel,
    private val languageId: Int?,
    private val userId: String,
    private val userToken: String,
    private val customerOrderId: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Passes the stored fields in declared order after scope, with activity as the context, and
     * never uses continuation.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        viewModel.FeedbackSubmitTask(scope, activity, languageId, userId, userToken, customerOrderId)
}
