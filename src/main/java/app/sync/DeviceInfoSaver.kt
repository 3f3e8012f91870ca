/*
 * Sends five device values through the API service's login call and returns whatever it yields,
 * typed only as Any?.
 */
package app.sync

import app.network2.ApiClient

class DeviceInfoSaver(
    private val deviceId: String?,
    private val deviceName: String?,
    private val deviceStatus: Int,
    private val deviceSn: String?,
    private val remark: String?
) {
    suspend fun save(): Any? {
        return call(
            deviceId,
            deviceName,
            deviceStatus,
            deviceSn,
            remark
        )
    }

    private suspend fun call(
        deviceId: String?,
        deviceName: String?,
        deviceStatus: Int,
        deviceSn: String?,
        remark: String?
    ): Any? {
        // The arguments are positional, so their order must match login's parameters; deviceStatus
        // is the only non-null value.
        return ApiClient.getApiService().login(
            deviceId,
            deviceName,
            deviceStatus,
            deviceSn,
            remark
        )
    }
}
