/*
 * Requests a page of visits from the API service for this device and user; the device id, user id
 * and token are looked up through the context on every call and are never cached.
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class AppConfigFetcher(
    private val context: Context
) {

   suspend fun fetch() =
       ApiClient.getApiService().getVisits(
           appId = "3",
           deviceId = createHelper(context).getString("device_id"),
           userId = m1_2.k(context, "user_id"),
           token = createHelper(context).getStringOrDefault("user_token", ""),
           offset = 1,
           limit = 10
        )

}
