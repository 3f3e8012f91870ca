package app.pelnora

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.preference.PreferenceManager
import app.network2.ApiClient
import app.network2.ApiResult
import app.sync.ReportSyncCoroutine

class FarmerRegistrationSender(
    private val repository: CropsViewModel,
    private val context: Context,
    private val userId: Int?,
    private val name: String?,
    private val mobile: String?,
    private val email: String?,
    private val city: String?,
    private val landSize: Int?,
    private val seasonId: Int?,
    private val state: String?,
    private val pincode: Int?,
    private val years_of_experience: Int?
) {
    suspend operator fun invoke(scope: LiveDataScope<ApiResult>){
        // A missing device_id is sent as "0".
        val deviceId =  PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        // The argument order differs from this constructor's: name and mobile go after
        // years_of_experience, just before the trailing null.
        val response = ApiClient.requestWithLoading(
            false,
            context,
            ReportSyncCoroutine("3", deviceId, userId, email, city,landSize,seasonId, state, pincode, years_of_experience, name , mobile, null)
        )
        // Emits exactly one result per invocation.
        scope.emit( response)
    }

}
