package widget

import android.widget.EditText
import app.background.TextChangeWatcher
import kotlinx.coroutines.channels.SendChannel

/** Sends each finished edit of a search box to a channel (CommonUtils.addTextWatcher under the name some screens call it by). */
object TextChangeBinder {
    @JvmStatic
    fun bind(channel: SendChannel<String>, kind: Int, field: EditText) {
        field.addTextChangedListener(TextChangeWatcher(channel, kind))
    }
}
