package app.addevent.image

import android.net.Uri
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs AddEventBitmapLoader for the picked uri on the default dispatcher.
suspend fun resolveImageUriLauncher(activity: ExAddEventActivity, uri: Uri): Any? {
    // The bitmap work runs off the main thread. The value returned is whatever
    // AddEventBitmapLoader returns.
    return withContext(Dispatchers.Default) {
        AddEventBitmapLoader(activity, uri, null).invokeSuspend(Unit)
    }
}
