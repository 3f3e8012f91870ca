/*
 * Runs the bitmap attach step on the main dispatcher, so the adapter and recycler updates happen
 * on the UI thread.
 */
package app.post

import android.graphics.Bitmap
import com.zallalia.ui.sharePost.SharePostActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bitmapAttachLauncher(result: Deferred<Bitmap?>, activity: SharePostActivity){
    withContext(Dispatchers.Main) {
        bitmapAttachCoroutine(result, activity)
    }
}
