/*
 * Runs for as long as the calling coroutine lives, turning edits in edtSearch into news reloads
 * for the selected tab's category. Queries of three or more characters trigger a search, and an
 * empty query reloads without a filter.
 */
package app.news

import app.textwatch.TextWatchers
import app.ui.binding.NewsBinding
import com.zallalia.ui.news.NewsActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

suspend fun NewsActivity.searchNews(tabBinding: NewsBinding) {
    val channel = Channel<String>(Channel.UNLIMITED)
    TextWatchers.addTextWatcher(channel, 16, binding.edtSearch)
    val input: ReceiveChannel<String> = com.bumptech.glide.e_2.i(channel, 1000L)
    input.consumeEach { query ->
        if (query.length >= 3) {
            loadNews(
                position = tabBinding.tabLayout.selectedTabPosition,
                category_id = categories[tabBinding.tabLayout.selectedTabPosition].id,
                search = binding.edtSearch.text.toString().trim()
            )
        }
        if (query.isEmpty()) {
            loadNews(
                tabBinding.tabLayout.selectedTabPosition,
                categories[tabBinding.tabLayout.selectedTabPosition].id,
                null
            )
        }
    }
}
