package toast

import android.content.Context
import android.widget.Toast

/** The app's toast under the name the crop condition's handlers use (type as in ToastUtils). */
object StyledToast {
    @JvmStatic
    fun make(context: Context, message: CharSequence?, duration: Int, type: Int): Toast =
        ToastUtils.makeToast(context, message, duration, type)
}
