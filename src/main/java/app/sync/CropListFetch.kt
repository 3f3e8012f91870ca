package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class CropListFetch(private val context: Context, private val categoryId: Int?) {
    suspend fun run(): Any? {
        // Always fetches the first 20 entries from offset 0; nothing here advances through later
        // pages.
        return ApiClient.getApiService().getVisitPurposeTypes(
            deviceType = "3",
            deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
            userId = m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context).getString("user_token",""),
            categoryId = categoryId, offset = 0, limit = 20)
    }
}
