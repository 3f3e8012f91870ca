package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class CropListFirstPageFetch(private val context: Context, private val categoryId: Int?) {
    suspend fun run(): Any? {
        // Positional arguments must keep the order device type, device id, user id, token. Always
        // fetches the first 20 from offset 0.
        return ApiClient.getApiService().getAffectedCropParts("3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            PreferencesHelper.createHelper(context).getString("user_token",""),
            categoryId = categoryId, 0, 20)
    }
}
