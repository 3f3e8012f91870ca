/*
 * Calls MediaPathCopySuspend.convert with the uri and name on the default dispatcher, returning
 * its result unchanged.
 */
package app.post

import android.net.Uri
import com.zallalia.ui.sharePost.SharePostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resolveUriWithPathCoroutine(activity: SharePostActivity, uri: Uri, name:String) =
    withContext(Dispatchers.Default){
        MediaPathCopySuspend.convert(activity,uri,name)
    }
