/*
 * Decodes the image behind a content Uri into an ARGB_8888 bitmap on the Default dispatcher, so
 * the caller's thread is not blocked, and returns null when opening or decoding throws.
 */
package app.addprofile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageUriCoroutine(
    activity: ExAddProfileActivity,
    u: Uri
): Bitmap? {
    val result: Bitmap? = withContext(Dispatchers.Default) {
        try {
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            activity.contentResolver.openInputStream(u).use {
                BitmapFactory.decodeStream(it, null, options)
            }
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to also
            // yield null.
            null
        }
    }
    return result
}
