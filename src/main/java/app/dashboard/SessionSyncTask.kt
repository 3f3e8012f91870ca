/*
 * Emits one session sync result by calling syncSession inside the repository's session scope with
 * named arguments, so priceType goes out as province_id and locationFilter as market_name.
 * device_id is read from default shared preferences on each run and falls back to "0".
 */
package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope

class SessionSyncTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val page: Int?,
    private val priceType: String,
    private val locationFilter: String
) {
    suspend fun run(emitter: LiveDataScope<QueryModule>) {
        repository.session.apply {
            emitter.emit(
                syncSession(
                    context = context,
                    page = page,
                    device_id = PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("device_id", "0") ?: "0",
                    province_id = priceType,
                    market_name = locationFilter
                )
            )
        }
    }
}
