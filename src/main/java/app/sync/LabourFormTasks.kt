/*
 * Runs as a liveData block that fetches the labour experience types and emits the wrapped
 * ApiResult once.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation

/** The labour request form's experience levels (api-ae/labourExperience); emits the request's ApiResult. */
class LoadConfigTask(
    private val viewModel: androidx.lifecycle.ViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // Passing false means no loading dialog is shown for this call.
        scope.emit(ApiClient.requestWithLoading(false, context) {
            // The user id is read with m1_2.k. The device id comes from preferences with no
            // default, while a missing token is sent as an empty string.
            ApiClient.getApiService().getLabourExperienceTypes(
                "3", PreferencesHelper.createHelper(context).getString("device_id"),
                m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString("user_token", "")
            )
        })
    }
}
