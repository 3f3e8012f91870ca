/*
 * Works as the block of a liveData builder. Each run reads the device id from the default
 * preferences, builds a multipart form from the session values and the profile fields, and emits
 * the single result of updateMyAccount through requestWithLoading. Because the fields are fixed at
 * construction, running the block again resends the same form.
 */
package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody

/**
 * The dashboard's profile form, sent to api/myAccountUpdate as a multipart form with the same
 * fields as the registration form. Used as a liveData block: each run emits one result.
 */
class ProfileUpdateTask(
    private val viewModel: SoilViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val name: String,
    private val phoneCode: String,
    private val phone: String,
    private val stateId: Int,
    private val districtId: Int,
    private val pincode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) {
        // A missing device_id, or one stored as null, becomes "0", the same fallback the home
        // requests use.
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        // Nullable values go in through toString(), so a null languageId, userId or userToken is
        // sent as the text "null" rather than left out.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("device_type", "3")
            .addFormDataPart("device_id", deviceId)
            .addFormDataPart("language_id", languageId.toString())
            .addFormDataPart("user_id", userId.toString())
            .addFormDataPart("user_token", userToken.toString())
            .addFormDataPart("name", name)
            .addFormDataPart("phone_code", phoneCode)
            .addFormDataPart("phone", phone)
            .addFormDataPart("state_id", stateId.toString())
            .addFormDataPart("district_id", districtId.toString())
            .addFormDataPart("pincode", pincode)
            .build()
        // Exactly one value is emitted per run, after the request completes. Here
        // requestWithLoading gets true, where the home fetches pass false.
        scope.emit(ApiClient.requestWithLoading(true, context) { ApiClient.apiService.updateMyAccount(body) })
    }
}
