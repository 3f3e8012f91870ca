/*
 * Turns text typed in the search box into content reloads for the selected tab. Typed text flows
 * through a channel and a one-second pause filter. Queries of three or more characters run a
 * search, and an empty query reloads the tab without a filter. consumeEach suspends for as long as
 * the filtered channel stays open, so the caller must launch this in a scope tied to the screen.
 */
package app.blog.ui

import com.zallalia.data.model.ContentCategory
import com.zallalia.ui.blog.BlogActivity
import app.textwatch.TextWatchers
import app.ui.binding.TabBinding
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

internal class BlogSearchLambda(
    private val activity: BlogActivity,
    private val tabs: TabBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An unlimited buffer means the text watcher never suspends when it sends.
        val searchFlow = Channel<String>(Channel.UNLIMITED)
        TextWatchers.addTextWatcher(searchFlow, 15, activity.binding.edtSearch)
        // Only search once typing has paused for a second
        val debouncedFlow = e_2.i(searchFlow, 1000L)
        debouncedFlow.consumeEach { query ->
            if (query.length >= 3) {
                // The query is used only for the length check. The loaded text is read again from
                // the field and trimmed, so "ab " passes the check but searches for "ab". The
                // selected tab position also indexes the categories list.
                activity.loadContent(
                    tabs.tabs.getSelectedTabPosition(),
                    (activity.categories.get(tabs.tabs.getSelectedTabPosition()) as ContentCategory).id,
                    activity.binding.edtSearch.text.toString().trim())
            }
            // Queries of one or two characters match neither branch and leave the list unchanged.
            if (query.isEmpty()) {
                activity.loadContent(
                    tabs.tabs.getSelectedTabPosition(),
                    (activity.categories.get(tabs.tabs.getSelectedTabPosition()) as ContentCategory).id, null
                )
            }
        }
    }
}
