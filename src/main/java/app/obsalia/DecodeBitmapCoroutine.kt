/*
 * Decodes the bitmap for the given uri off the main thread on Dispatchers.Default and returns
 * whatever LoadBitmapFromUri2.run yields, cast to Bitmap?.
 */
package app.obsalia

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VisitImagesFragment.decodeBitmapCoroutine(uri: Uri?): Bitmap? {
    return withContext(Dispatchers.Default) {
        LoadBitmapFromUri2(this@decodeBitmapCoroutine, uri).run() as Bitmap?
    }
}
