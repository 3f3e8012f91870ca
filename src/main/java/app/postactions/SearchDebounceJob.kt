/*
 * Sends search-box text into an unbounded channel and, for each value that e_2.i passes on,
 * updates the activity's searchText: the trimmed box text at three characters or more, or null
 * when the value is empty.
 */
package app.postactions

import app.textwatch.TextWatchers
import com.zallalia.ui.postsFavored.FavouredPostsActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

suspend fun searchDebounceJob(activity: FavouredPostsActivity) {
    val searchQueries = Channel<String>(Channel.UNLIMITED)
    TextWatchers.addTextWatcher(searchQueries, 20, activity.binding.edtSearch)
    com.bumptech.glide.e_2.i(searchQueries, 1000L).consumeEach {
        // A value of one or two characters keeps the previous searchText.
        when {
            it.length>=3 -> {
                activity.searchText=activity.binding.edtSearch.text.toString().trim()
            }
            it.isEmpty() -> {
                activity.searchText = null
            }
        }
    }
}
