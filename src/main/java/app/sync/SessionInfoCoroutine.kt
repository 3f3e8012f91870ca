package app.sync

import android.content.Context
import app.network2.ApiClient
import app.prefs.PrefsManager
import com.google.android.gms.internal.measurement.m1_2

internal suspend fun sessionInfo(
    context: Context, firstNumber: Int?, secondNumber: Int?, thirdNumber: Int?
): Any? {
    // A missing user_token is sent as an empty string; the last two values are always 0 and 20.
    val x = ApiClient.getApiService().getCartListing(
        "3",
        PrefsManager.getInstance(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PrefsManager.getInstance(context).getStringOrDefault("user_token", ""), firstNumber, secondNumber, thirdNumber,
        0, 20 )
    return x
}
