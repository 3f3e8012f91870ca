/*
 * Runs loadEventImage on the main dispatcher, because that function changes view visibility and
 * starts Glide, which belong on the UI thread.
 */
package app.addevent.image

import android.graphics.Bitmap
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the loaded bitmap on the main thread.
suspend fun processEventImage(bitmapResult: Deferred<Bitmap?>, activity: ExAddEventActivity) {
    withContext(Dispatchers.Main) {
        loadEventImage(bitmapResult, activity)
    }
}
