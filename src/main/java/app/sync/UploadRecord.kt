/*
 * Calls postCommunityFavorite directly through the API service and passes all seven parameters
 * unchanged in their declared order.
 */
package app.sync

import app.network2.ApiClient

suspend fun uploadRecord(
    accountId: String,
    alarmType: String,
    noteId: Int?,
    mobileOsType: String,
    systemType: String,
    monitorType: Int?,
    appToken: Int?
) =
    ApiClient.getApiService().postCommunityFavorite(
        accountId, alarmType, noteId, mobileOsType,
        systemType, monitorType, appToken
    )
