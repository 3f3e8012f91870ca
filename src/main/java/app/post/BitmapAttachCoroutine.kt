/*
 * Awaits a deferred bitmap and passes it, with the activity, to b0. Any non-null result is
 * appended as a media item before the adapter is refreshed and the recycler shown.
 */
package app.post

import android.graphics.Bitmap
import android.view.View
import com.zallalia.ui.sharePost.SharePostActivity
import kotlinx.coroutines.Deferred

suspend fun bitmapAttachCoroutine(result: Deferred<Bitmap?>, activity: SharePostActivity){
    val bitmap = result.await()
    if (bitmap != null) {
        val path = com.bumptech.glide.d_2.b0(bitmap,activity)
        // A null bitmap, or a null result from b0, ends the call with nothing added.
        if (path != null) {
            activity.mediaList.add(MediaItem(
                path,
                1
            ))
            if (activity.mediaList.isNotEmpty()) {
                val adapter = activity.mediaAdapter()
                adapter.extra = activity.mediaList
                adapter.notifyDataSetChanged()
                activity.binding().mediaRecycler.visibility = View.VISIBLE
            }
        }
    }
}
