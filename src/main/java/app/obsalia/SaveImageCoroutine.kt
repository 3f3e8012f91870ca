/*
 * Runs saveBitmapCoroutine on the main dispatcher, so its buffer updates and LiveData observe
 * calls happen on the UI thread.
 */
package app.obsalia

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VisitImagesFragment.saveImageCoroutine(
    imageDecoding: Deferred<Bitmap?>,
    fragment: VisitImagesFragment
) {
    withContext(Dispatchers.Main) { saveBitmapCoroutine(imageDecoding, fragment) }
}
