package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.sync.DateStatsQuery
import app.network2.ApiClient

class ReportUploadTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val reportDate: Int,
    private val reportType: Int,
    private val reportDescription: Int
) {
    /**
     * Sends a fixed code "3". reportDate, reportType and reportDescription go to DateStatsQuery in that order.
     * device_id falls back to "0" when no value is stored.
     */
    suspend fun run(emitter: LiveDataScope<QueryModule>) {
        repository.session.apply {
            emitter.emit(
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    call = { DateStatsQuery(
                        "3",
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("device_id", "0") ?: "0",
                        reportDate,
                        reportType,
                        reportDescription
                    )() }
                )
            )
        }
    }
}
