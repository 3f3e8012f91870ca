/*
 * Switches to the main dispatcher before calling loadBitmapCoroutine, so the awaited bitmap
 * updates the activity and its image view on the UI thread.
 */
package app.addprofile

import android.graphics.Bitmap
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Handles the decoded bitmap on the main thread.
suspend fun saveImageCoroutine(
    source: Deferred<Bitmap?>,
    activity: ExAddProfileActivity
) {
    withContext(Dispatchers.Main) {
        loadBitmapCoroutine(source, activity)
    }
}
