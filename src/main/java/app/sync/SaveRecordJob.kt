/*
 * Passes its eight arguments unchanged and in the same order to getGarviLiaList on the API
 * service, returning that call's result typed as Any?.
 */
package app.sync

import app.network2.ApiClient

suspend fun saveRecordJob(
    username: String?,
    usermobile: String?,
    useremail: Int?,
    usercode: String?,
    userdetail: String?,
    userregSat: Int?,
    userreg: String?,
    code: Int?
): Any? {
    return ApiClient.getApiService().getGarviLiaList(
        username,
        usermobile,
        useremail,
        usercode,
        userdetail,
        userregSat,
        userreg,
        code
    )
}
