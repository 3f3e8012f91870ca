/*
 * Decodes a picked image Uri into a Bitmap on Dispatchers.Default, keeping the decode off the main
 * thread.
 */
package app.fintech

import android.net.Uri
import com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FinTechItemsActivity.processUri(uri: Uri) = withContext(Dispatchers.Default){
    uri.processUriBody(this@processUri)
}

/** The picked image decoded, or null when it can't be read. */
fun Uri.processUriBody(activity: FinTechItemsActivity): android.graphics.Bitmap? =
    try {
        // Only IOException becomes null; any other exception from ImageDecoder propagates to the
        // caller.
        android.graphics.ImageDecoder.decodeBitmap(android.graphics.ImageDecoder.createSource(activity.contentResolver, this))
    } catch (e: java.io.IOException) {
        null
    }
