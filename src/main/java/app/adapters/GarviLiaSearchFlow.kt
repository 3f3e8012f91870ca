/*
 * Turns what is typed in the search box into searches on the crop calendar screen. The box's
 * queries are debounced and then handled one at a time. A non-empty query shows the indicator and
 * is passed to applySearch, while an empty one calls applySearch with null to clear the search.
 */
package app.adapters

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.channels.consumeEach

class GarviLiaSearchFlow(
    private val hostActivity: ExCropCalenderActivity,
    private val searchInput: EditText,
    private val indicatorView: ImageView,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val activity = hostActivity
        val textQueryFlow = searchInput.textQueryFlow()
        // Only react once typing has paused for a second
        val debouncedQueryFlow = textQueryFlow.debounce(1_000)
        // consumeEach keeps invoke suspended for as long as queries keep arriving.
        debouncedQueryFlow.consumeEach { query ->
            if (query.isNotEmpty()) {
                indicatorView.visibility = View.VISIBLE
                activity.applySearch(query)
            }

            if (query.isEmpty()) {
                activity.applySearch(null)
            }
        }
    }

    /** Runs the search in the caller's coroutine, as the farmer dialog starts it. */
    suspend fun search() = kotlinx.coroutines.coroutineScope { invoke(this) }
}
