package app.sync

import app.network2.ApiClient
import fi.o_2
import fi.r_2
import fi.s_2

class DeviceRegistration(
    private val cropId: String,
    private val deviceId: String,
    private val panCardNumber: String,
    private val gstNumber: String,
    private val crops: o_2?
) {
    /**
     * Returns the raw setCropsNew result unchanged, and the caller tells success from failure.
     */
    suspend fun register(): Any? {
        val params = s_2().apply {
            d("device_type", cropId)
            d("device_id", deviceId)
            d("user_id", panCardNumber)
            d("user_token", gstNumber)
            // a missing crop list is stored as the null element
            a.put("crops", crops ?: r_2.a)
        }
        return ApiClient.getApiService().setCropsNew(params)
    }
}
