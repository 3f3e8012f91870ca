package connection

import android.app.AlertDialog
import android.content.Context
import com.criyagen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Offline, a call is offered again: a dialog says that there is no connection, and Retry runs the
 * call anew; Cancel drops it.
 */
fun retryApiCall(context: Context, call: suspend () -> Any?) {
    try {
        AlertDialog.Builder(context)
            .setMessage(R.string.no_internet_connection)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                GlobalScope.launch(Dispatchers.Main) { call() }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    } catch (e: Exception) {
        // A context that cannot show a dialog (the application, a finished activity) drops the call.
    }
}
