/*
 * Watches a search field and runs the activity's machine search for each text value sent through a
 * channel, showing the clear button for non-empty text.
 */
package app.listener

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import app.executive.visit.CommonUtils
import com.zallalia.executive_UI.machines.ExMachinesActivity
import com.bumptech.glide.e_2
import kotlinx.coroutines.channels.consumeEach

/**
 * Feeds the text of [searchText] through a channel and runs the activity's search for each value received.
 */
class MachineSearchFlow(
    val activity: ExMachinesActivity,
    val searchText: EditText,
    val clearButton: ImageView
) {
    /**
     * Suspends while the channel is consumed, so the caller's coroutine stays busy until the
     * channel closes.
     */
    suspend fun collectSearch() {
        val channel = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
        CommonUtils.addTextWatcher(channel, 8, searchText)
        val flow = e_2.i(channel, 1000L)
        flow.consumeEach { value ->
            if (value.isNotEmpty()) {
                // The clear button is only ever made visible here, never hidden.
                clearButton.setVisibility(View.VISIBLE)
                activity.searchMachines(value)
            }
            if (value.isEmpty()) {
                // Empty text runs the search with null.
                activity.searchMachines(null as String?)
            }
        }
    }
}
