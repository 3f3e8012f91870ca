/*
 * Awaits a bitmap and passes it to toPath with the fragment's context, then appends any non-null
 * result to imagePaths and refreshes the adapter; a null bitmap or a detached fragment does
 * nothing.
 */
package app.obsalia

import android.graphics.Bitmap
import com.bumptech.glide.toPath
import kotlinx.coroutines.Deferred

class ImageAttachCoroutine(private val source: Deferred<Bitmap?>, private val obsaLiaFragment: ObsaLiaFragment) {

    suspend fun run(){
        source.await()?.let { bitmap->
            obsaLiaFragment.context?.let { it->
                val path = bitmap.toPath(it)
                path?.let {
                    obsaLiaFragment.imagePaths.add(it)
                    obsaLiaFragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
