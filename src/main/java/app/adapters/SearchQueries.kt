package app.adapters

import android.widget.EditText
import app.background.TextChangeWatcher
import com.bumptech.glide.e_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The search boxes' queries: each finished edit of the box's text, as the screens' search flows
 * read them (the watcher CommonUtils.addTextWatcher attaches).
 */
fun EditText.textQueryFlow(): ReceiveChannel<String> {
    val queries = Channel<String>(Int.MAX_VALUE)
    addTextChangedListener(TextChangeWatcher(queries, 8))
    return queries
}

/** Passes a query on only once the user has stopped typing for [waitMs] (e_2.i). */
fun ReceiveChannel<String>.debounce(waitMs: Long): ReceiveChannel<String> = e_2.i(this, waitMs)
