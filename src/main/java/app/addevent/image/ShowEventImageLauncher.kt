package app.addevent.image

import android.graphics.Bitmap
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the loaded bitmap to the attachment views on the main thread.
suspend fun showEventImageLauncher(bitmapResult: Deferred<Bitmap?>, activity: ExAddEventActivity) {
    // Awaiting here suspends without blocking the main thread, and the attachment views are then
    // updated on it.
    withContext(Dispatchers.Main) {
        showEventImage(bitmapResult, activity)
    }
}
