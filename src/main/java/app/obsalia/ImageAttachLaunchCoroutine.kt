/*
 * Runs ImageAttachCoroutine on the main dispatcher, since it changes imagePaths and notifies the
 * fragment's adapter, which must happen on the UI thread.
 */
package app.obsalia

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageAttachLaunchCoroutine(private val source: Deferred<Bitmap?>, private val obsaLiaFragment: ObsaLiaFragment) {
    suspend fun run(){
        withContext(Dispatchers.Main) {
            ImageAttachCoroutine(source,obsaLiaFragment).run()
        }
    }
}
