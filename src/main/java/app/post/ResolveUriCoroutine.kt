/*
 * Runs BitmapLoader.load on the default dispatcher, off the calling thread, and returns its result
 * to the caller.
 */
package app.post

import android.net.Uri
import com.zallalia.ui.sharePost.SharePostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resolveUriCoroutine(activity: SharePostActivity, uri: Uri) = withContext(
    Dispatchers.Default
){
    BitmapLoader.load(activity, uri)
}
