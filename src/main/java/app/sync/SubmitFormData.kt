/*
 * Calls updateNotificationStatus directly and moves note from the first parameter to the last
 * argument.
 */
package app.sync

import app.network2.ApiClient

suspend fun submitFormData(
    note: Int?,
    mobileAlarmType: String,
    deviceId: String,
    alarmType: String,
    refDate: String
) =
    ApiClient.getApiService().updateNotificationStatus(
        mobileAlarmType, deviceId, alarmType, refDate,
        note
    )
