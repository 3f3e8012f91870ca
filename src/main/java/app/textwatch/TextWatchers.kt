package app.textwatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.SendChannel

/**
 * The search boxes' text watchers, which the shrinker merged into one class with a kind per box:
 * each change of the box's text is sent into the channel, where the screen's search reads it.
 */
object TextWatchers {
    @JvmStatic
    fun addTextWatcher(channel: SendChannel<String>, kind: Int, editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                channel.trySend(s?.toString() ?: "")
            }
        })
    }

    /** The same, as the loan form's farmer search calls it. */
    @JvmStatic
    fun forwardChanges(channel: SendChannel<String>, kind: Int, editText: EditText) = addTextWatcher(channel, kind, editText)
}
