/*
 * Suspends until the deferred bitmap is ready, gets a file path for it from d_2.b0, records that
 * path on the activity and swaps the placeholder layout for the rounded image view. A null bitmap
 * or a null path returns and leaves the activity untouched.
 */
package app.addevent.image

import com.bumptech.glide.Glide
import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.Deferred
import java.io.File

// Waits for the bitmap, stores its file path and shows it in the event screen.
suspend fun loadEventImage(bitmapResult: Deferred<Bitmap?>, activity: ExAddEventActivity) {
    val bitmap: Bitmap? = bitmapResult.await()
    if (bitmap != null) {
        val path: String? = com.bumptech.glide.d_2.b0(bitmap, activity)
        if (path != null) {
            activity.eventImagePath = path
            activity.eventImagePaths.add(path)
            (activity.getBinding().imagePlaceholderLayout as ConstraintLayout).setVisibility(View.GONE)
            (activity.getBinding().eventImageView as RoundedImageView).setVisibility(View.VISIBLE)
            // Glide reads the file back through eventImagePath, so that field must be set before
            // this call.
            Glide.with(activity).load(File(activity.eventImagePath)).into(
                activity.getBinding().eventImageView as RoundedImageView
            )
            return
        }
        return
    }
    return
}
