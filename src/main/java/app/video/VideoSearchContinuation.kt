/*
 * Sends the text of edtSearch into an unbounded channel, passes it through e_2.i with 1000L, and
 * reloads videos for the selected tab when a value has three or more characters or is empty; run
 * suspends in consumeEach until that stream ends.
 */
package app.video

import com.zallalia.ui.video.VideoActivity
import com.bumptech.glide.e_2
import databinding.TabLayoutBinding
import kotlinx.coroutines.channels.consumeEach
import app.textwatch.TextWatchers

class VideoSearchContinuation(private val activity: VideoActivity, private val tabBinding: TabLayoutBinding) {

    suspend fun run() {
        val searchChannel = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
        TextWatchers.addTextWatcher(searchChannel, 24, activity.binding.edtSearch)

        e_2.i(searchChannel, 1000L)
            .consumeEach { query ->
                // reload the selected tab from three characters on, or when the box is emptied
                if (query.length >= 3) {
                    // The category id is read from categories at the selected tab's index, so
                    // categories must follow tab order.
                    activity.loadVideos(
                        activity.categories,
                        tabBinding.tabLayout.selectedTabPosition,
                        activity.categories[tabBinding.tabLayout.selectedTabPosition].id,
                        activity.binding.edtSearch.text.toString().trim()
                    )
                }
                if (query.isEmpty()) {
                    // Same call as above, so emptying the box reloads the tab with an empty search
                    // string.
                    activity.loadVideos(
                        activity.categories,
                        tabBinding.tabLayout.selectedTabPosition,
                        activity.categories[tabBinding.tabLayout.selectedTabPosition].id,
                        activity.binding.edtSearch.text.toString().trim()
                    )
                }
            }
    }
}
