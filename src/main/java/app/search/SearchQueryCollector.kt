/*
 * Turns edits in the search field into debounced calls to activity.search. Each text change is
 * pushed into an unbounded channel, which is read as a flow and debounced by one second, so only
 * the last text before a pause is handled. collect suspends until its coroutine is cancelled.
 */
package app.search

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.zallalia.ui.search.SearchProductsActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

class SearchQueryCollector(private val activity: SearchProductsActivity) {

    suspend fun collect() {
        val search: EditText = activity.binding.edtSearch
        val queryChannel = Channel<String>(Channel.UNLIMITED)
        search.doAfterTextChanged { queryChannel.trySend(it.toString()) }
        // Search once typing pauses, for 3+ characters or a cleared field
        queryChannel.receiveAsFlow().debounce(1000L).collect {
            // Texts of one or two characters are ignored. search gets the field's current trimmed
            // text, not the debounced value.
            if (it.length >= 3)
                activity.search(
                    activity.binding.edtSearch.text.toString().trim()
                )
            if (it.isEmpty()) activity.search(
                activity.binding.edtSearch.text.toString().trim()
            )
        }
    }
}
