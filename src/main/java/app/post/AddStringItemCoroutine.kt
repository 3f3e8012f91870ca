/*
 * Suspends until the held deferred string completes. When it is non-null, it adds the string to
 * the media list and redisplays the list through the adapter.
 */
package app.post

import android.view.View
import com.zallalia.ui.sharePost.SharePostActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

suspend fun addStringItemCoroutine(holder: Ref.ObjectRef<Deferred<String?>>, activity: SharePostActivity) {
    // The holder's element is read only here, so it must be assigned before this call.
    val message = holder.element.await()
    if (message != null) {
        activity.mediaList.add(
            MediaItem(
                message,
                2
            ))
        if (!activity.mediaList.isNullOrEmpty()) {
            val adapter = activity.mediaAdapter()
            adapter.extra = activity.mediaList
            adapter.notifyDataSetChanged()
            activity.binding().mediaRecycler.visibility = View.VISIBLE
        }
    }
}
