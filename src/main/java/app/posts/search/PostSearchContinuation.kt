/*
 * Sends the text of inputA into an unbounded channel, passes it through e_2.i with 1000L, and
 * reloads posts from each value that comes out; run suspends until that stream ends.
 */
package app.posts.search

import com.zallalia.ui.posts.PostActivity
import com.bumptech.glide.e_2
import kotlinx.coroutines.channels.consumeEach
import app.textwatch.TextWatchers

class PostSearchContinuation(private val activity: PostActivity) {

    suspend fun run() {
        val searchChannel = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
        TextWatchers.addTextWatcher(searchChannel, 18, (activity.binding.inputA as android.widget.EditText))

        e_2.i(searchChannel, 1000L)
            .consumeEach { query ->
                // search from three characters on, clear the filter when the box is emptied
                if (query.length >= 3) {
                    // Loads with the box's current text trimmed rather than the emitted value, so
                    // "ab " passes the length check and loads "ab".
                    activity.loadPosts((activity.binding.inputA as android.widget.EditText).text.toString().trim())
                }
                if (query.isEmpty()) {
                    activity.loadPosts(null)
                }
            }
    }
}
