package app.addevent.image

import android.net.Uri
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs BitmapLoader for the picked uri on the default dispatcher.
suspend fun resolveImageUri(activity: ExAddEventActivity, uri: Uri): Any? {
    // The bitmap work runs off the main thread. The value returned is whatever BitmapLoader
    // returns.
    return withContext(Dispatchers.Default) {
        BitmapLoader(activity, uri, null).invokeSuspend(Unit)
    }
}
