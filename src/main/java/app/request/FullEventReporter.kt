/*
 * Calls createOrderAfterPayment and emits the result. When FullEventReporter is invoked with a
 * LiveDataScope, it passes its values to fullEventReporter. That function builds a
 * DeviceInfoSubmitter inside a requestWithLoading block and emits what the block yields. The
 * submitter puts the fixed "3" and the stored device id first, then forwards everything else to
 * the API call. The 37 values from appId to string19 pass through four positional lists: class
 * fields, function parameters, submitter fields and the API call. These lists must stay in the
 * same order. Many neighbours share a type, so a swap still compiles and silently sends a value to
 * the wrong slot.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation
import app.common.PreferencesHelper

/**
 * Can also be called directly with a scope. Every String parameter here is non-null, while each
 * Int? accepts null and passes it through unchanged.
 */
suspend fun fullEventReporter(
    liveData: LiveDataScope<Any?>,
    appViewModel: ShopViewModel,
    app: Context,
    appId: String,
    appVersion: String,
    string: String,
    string1: String,
    string2: String,
    string3: String,
    string4: String,
    string4b: String,
    digit: Int?,
    digit1: Int?,
    digit2: Int?,
    digit3: Int?,
    string5: String,
    digit4: Int?,
    string6: String,
    string7: String,
    string8: String,
    string9: String,
    string10: String,
    string11: String,
    digit5: Int?,
    digit6: Int?,
    digit7: Int?,
    digit8: Int?,
    string12: String,
    digit9: Int?,
    string13: String,
    string14: String,
    digit10: Int?,
    string15: String,
    string16: String,
    string17: String,
    digit11: Int?,
    digit12: Int?,
    digit13: Int?,
    string18: String,
    string19: String,
){
    // The submitter is created inside the block handed to requestWithLoading, so the device id is
    // read only when that block runs. This call passes true as the first argument, while the two
    // device-id senders pass false.
    liveData.emit(ApiClient.requestWithLoading(true, app) { DeviceInfoSubmitter(
        app,
        appId,
        appVersion,
        string,
        string1,
        string2,
        string3,
        string4,
        string4b,
        digit,
        digit1,
        digit2,
        digit3,
        string5,
        digit4,
        string6,
        string7,
        string8,
        string9,
        string10,
        string11,
        digit5,
        digit6,
        digit7,
        digit8,
        string12,
        digit9,
        string13,
        string14,
        digit10,
        string15,
        string16,
        string17,
        digit11,
        digit12,
        digit13,
        string18,
        string19
    ).sendDeviceIdEvent()})
}

/** The order placed after its payment (api/orderCreateAfterPayment), with the values in fullEventReporter's order. */
private class DeviceInfoSubmitter(private val context: Context, private val appId: String, private val appVersion: String, private val string: String, private val string1: String, private val string2: String, private val string3: String, private val string4: String, private val string4b: String, private val digit: Int?, private val digit1: Int?, private val digit2: Int?, private val digit3: Int?, private val string5: String, private val digit4: Int?, private val string6: String, private val string7: String, private val string8: String, private val string9: String, private val string10: String, private val string11: String, private val digit5: Int?, private val digit6: Int?, private val digit7: Int?, private val digit8: Int?, private val string12: String, private val digit9: Int?, private val string13: String, private val string14: String, private val digit10: Int?, private val string15: String, private val string16: String, private val string17: String, private val digit11: Int?, private val digit12: Int?, private val digit13: Int?, private val string18: String, private val string19: String) {
    /**
     * The device id comes from PreferencesHelper, not from the default SharedPreferences with the
     * "0" fallback the device-id senders use. Its value when unset therefore depends on that
     * helper. The return type is whatever createOrderAfterPayment returns.
     */
    suspend fun sendDeviceIdEvent() = ApiClient.apiService.createOrderAfterPayment(
        "3", PreferencesHelper.createHelper(context).getString("device_id"), appId, appVersion, string, string1, string2, string3, string4, string4b, digit, digit1, digit2, digit3, string5, digit4, string6, string7, string8, string9, string10, string11, digit5, digit6, digit7, digit8, string12, digit9, string13, string14, digit10, string15, string16, string17, digit11, digit12, digit13, string18, string19)
}

/** The view model's loadDetailedProducts: the order placed after its payment, emitted as its request's result. */
class FullEventReporter(
    private val viewModel: ShopViewModel,
    private val context: Context,
    private val appId: String,
    private val appVersion: String,
    private val string: String,
    private val string1: String,
    private val string2: String,
    private val string3: String,
    private val string4: String,
    private val string4b: String,
    private val digit: Int?,
    private val digit1: Int?,
    private val digit2: Int?,
    private val digit3: Int?,
    private val string5: String,
    private val digit4: Int?,
    private val string6: String,
    private val string7: String,
    private val string8: String,
    private val string9: String,
    private val string10: String,
    private val string11: String,
    private val digit5: Int?,
    private val digit6: Int?,
    private val digit7: Int?,
    private val digit8: Int?,
    private val string12: String,
    private val digit9: Int?,
    private val string13: String,
    private val string14: String,
    private val digit10: Int?,
    private val string15: String,
    private val string16: String,
    private val string17: String,
    private val digit11: Int?,
    private val digit12: Int?,
    private val digit13: Int?,
    private val string18: String,
    private val string19: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Delegates with the fields in declaration order. viewModel and context go ahead of the
     * payload because fullEventReporter takes the scope, view model and context before appId.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        fullEventReporter(scope, viewModel, context, appId, appVersion, string, string1, string2, string3, string4, string4b, digit, digit1, digit2, digit3, string5, digit4, string6, string7, string8, string9, string10, string11, digit5, digit6, digit7, digit8, string12, digit9, string13, string14, digit10, string15, string16, string17, digit11, digit12, digit13, string18, string19)
}
