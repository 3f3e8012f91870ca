/*
 * Calls generateUserEvvoMexPaymentToken with the stored device id, the app key pair, seven codes
 * and a note. It returns the service result unchanged.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

class StatusReportTask(
    private val context: Context,
    private val appKey: String,
    private val appSecret: String,
    private val codeA: Int?,
    private val codeB: Int?,
    private val codeC: Int?,
    private val codeD: Int?,
    private val codeE: Int?,
    private val codeF: Int?,
    private val codeG: Int?,
    private val noteText: String
) {
    /**
     * Only device_id is read from preferences here. codeA to codeG keep their declared order, and
     * each may be null.
     */
    suspend fun execute() = ApiClient.getApiService().generateUserEvvoMexPaymentToken(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        appKey, appSecret,
        codeA, codeB, codeC, codeD, codeE, codeF, codeG, noteText
    )
}
