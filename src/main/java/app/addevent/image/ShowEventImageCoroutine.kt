/*
 * Works like loadEventImage, but for the optional attachment binding. It awaits the deferred
 * bitmap, stores the path from d_2.b0 in attachmentImagePath, hides the placeholder and shows and
 * fills the image view through Glide. A null bitmap or path stops everything. A null binding or
 * view skips only the view steps, so the path is still stored even when no attachment views exist.
 */
package app.addevent.image

import com.bumptech.glide.Glide
import android.graphics.Bitmap
import android.view.View
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.Deferred
import java.io.File

// Waits for the bitmap, stores its file path and shows it in the attachment views, when they exist.
suspend fun showEventImage(bitmapResult: Deferred<Bitmap?>, activity: ExAddEventActivity) {
    val bitmap: Bitmap? = bitmapResult.await()
    if (bitmap != null) {
        val path: String? = com.bumptech.glide.d_2.b0(bitmap, activity)
        if (path != null) {
            activity.attachmentImagePath = path
            val binding = activity.attachmentBinding
            if (binding != null) {
                binding.placeholderView?.setVisibility(View.GONE)
            }
            val visibleBinding = activity.attachmentBinding
            if (visibleBinding != null) {
                visibleBinding.imageView?.setVisibility(View.VISIBLE)
            }
            val imageBinding = activity.attachmentBinding
            if (imageBinding != null) {
                val imageView: RoundedImageView? = imageBinding.imageView
                // Glide runs only when the image view exists, so a missing view leaves the stored
                // path with no image shown.
                if (imageView != null) {
                    Glide.with(activity)
                        .load(File(activity.attachmentImagePath))
                        .into(imageView)
                }
            }
            return
        }
        return
    }
    return
}
