/*
 * Runs LoadBitmapFromUri for the given fragment and uri on the Default dispatcher, off the main
 * thread, and returns its result.
 */
package app.obsalia

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriBitmapLoadCoroutine(private val obsaLiaFragment: ObsaLiaFragment, private val uri: Uri) {
    suspend fun run(): Any?{
        return withContext(Dispatchers.Default) {
            LoadBitmapFromUri(obsaLiaFragment, uri).run()
        }
    }
}
