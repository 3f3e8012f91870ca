package toast

import android.content.Context
import android.widget.Toast

/**
 * The app's toast. type tells the kind of message (1 success, 2 information, 3 error); the text is
 * shown as it is, for duration (Toast.LENGTH_SHORT or LENGTH_LONG).
 */
object ToastUtils {
    @JvmStatic
    fun makeToast(context: Context, message: CharSequence?, duration: Int, type: Int): Toast =
        Toast.makeText(context, message ?: "", duration)

    /** The same toast, under the name the soil-test booking's checks use. */
    @JvmStatic
    fun createToast(context: Context, message: CharSequence?, duration: Int, type: Int): Toast =
        makeToast(context, message, duration, type)

    /** The same toast, under the name the visit screen's feedback result uses. */
    @JvmStatic
    fun showSuccessToast(context: Context, message: CharSequence?, duration: Int, type: Int): Toast =
        makeToast(context, message, duration, type)
}
