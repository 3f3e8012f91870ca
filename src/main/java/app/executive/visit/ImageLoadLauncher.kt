/*
 * Runs the image attach step on the main dispatcher, because that step changes view visibility and
 * starts a Glide load.
 */
package app.executive.visit

import android.graphics.Bitmap
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageLoadLauncher(bitmap: Deferred<Bitmap?>, activity: ExVisitActivity) {
    withContext(Dispatchers.Main) {
        imageAttachCoroutine(bitmap,activity)
    }
}
