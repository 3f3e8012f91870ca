/*
 * Runs the fetched-string append on the main dispatcher, because the adapter and view updates must
 * happen on Android's UI thread.
 */
package app.post

import com.zallalia.ui.sharePost.SharePostActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addFetchedStringLauncher(holder: Ref.ObjectRef<Deferred<String?>>, activity: SharePostActivity) {
    withContext(Dispatchers.Main) {
        addFetchedStringCoroutine(holder, activity)
    }
}
