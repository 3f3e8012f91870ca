/*
 * Routes name-field edits through a channel into the activity's search: items of three or more
 * characters search, an empty item clears, and shorter ones are ignored.
 */
package app.practice.search

import com.zallalia.ui.packagePractice.PackagePracticeActivity
import com.bumptech.glide.e_2
import kotlinx.coroutines.channels.consumeEach
import app.textwatch.TextWatchers

class SearchDebounceCollector(
    private val activity: PackagePracticeActivity,
) {

    suspend fun run() {
        val edtSearch = activity.binding.nameText
        // Int.MAX_VALUE equals Channel.UNLIMITED, so the watcher's sends never suspend.
        val searchTextChannel = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
        // Text changes of the search field are sent into the channel
        TextWatchers.addTextWatcher(searchTextChannel, 17, edtSearch)

        e_2.i(searchTextChannel, 1000L)
            .consumeEach { searchText ->
                if (searchText.length >= 3) {
                    // Uses the field's current trimmed text, not the item; item "  ab" passes
                    // length 4 yet searches "ab".
                    activity.search(activity.binding.nameText.text.toString().trim())
                }
                if (searchText.isEmpty()) {
                    activity.search(null)
                }
            }
    }
}
