/*
 * Submits a report by passing the constructor values plus a looked-up user value to
 * getProductDetails. It returns the service response directly, with no LiveData wrapper.
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * The call order differs from the declared order. After appKey and appSecret comes m1_2.k(context,
 * "user_id"), then reportCode, reportNote, statusCode and retryCount, then countA to countJ, then
 * footerA and footerB.
 */
class ReportUploadTask(
    private val context: Context,
    private val reportCode: Int?,
    private val statusCode: Int?,
    private val retryCount: Int?,
    private val countA: Int?, private val countB: Int?, private val countC: Int?,
    private val countD: Int?, private val countE: Int?, private val countF: Int?,
    private val countG: Int?, private val countH: Int?, private val countI: Int?,
    private val countJ: Int?,
    private val appKey: String,
    private val appSecret: String,
    private val reportNote: String,
    private val footerA: String,
    private val footerB: String
) {
    /**
     * Argument order must match getProductDetails exactly; all counts are positional Int? values, so
     * swapping two compiles yet sends wrong data.
     */
    suspend fun execute() = ApiClient.getApiService().getProductDetails(
        appKey, appSecret, m1_2.k(context, "user_id"),
        reportCode, reportNote, statusCode, retryCount,
        countA, countB, countC, countD, countE, countF, countG, countH, countI, countJ,
        footerA, footerB
    )
}
