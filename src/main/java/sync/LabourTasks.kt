/*
 * Two coroutine blocks for liveData builders that fetch the option lists of the labour request
 * form. Each one is invoked with the LiveDataScope and runs its API call through
 * ApiClient.requestWithLoading with false. It then emits whatever that call returns as the scope's
 * single value.
 */
package sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation

/** The labour request form's labour types (api-ae/labourType); emits the request's ApiResult. */
class LabourTypeTask(
    private val viewModel: androidx.lifecycle.ViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The device id and user token are read from PreferencesHelper on every call, and a
        // missing token is sent as an empty string.
        scope.emit(ApiClient.requestWithLoading(false, context) {
            ApiClient.getApiService().getLabourTypes(
                "3", PreferencesHelper.createHelper(context).getString("device_id"),
                m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString("user_token", "")
            )
        })
    }
}

/** The labour request form's purposes (api-ae/labourPurpose); emits the request's ApiResult. */
class LabourPurposeTask(
    private val viewModel: androidx.lifecycle.ViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // This differs from LabourTypeTask only in the endpoint called.
        scope.emit(ApiClient.requestWithLoading(false, context) {
            ApiClient.getApiService().getLabourPurposes(
                "3", PreferencesHelper.createHelper(context).getString("device_id"),
                m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString("user_token", "")
            )
        })
    }
}
