package app.addprofile

import android.graphics.Bitmap
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.Deferred
import java.io.File

// Awaits the decoded bitmap, stores it as a file and shows that file in the profile image view.
suspend fun loadBitmapCoroutine(
    source: Deferred<Bitmap?>,
    activity: ExAddProfileActivity
) {
    val bitmap: Bitmap? = source.await()
    // A null bitmap or a null saved path leaves imagePath and the image view unchanged.
    if (bitmap != null) {
        val path = com.bumptech.glide.d_2.b0(bitmap, activity)
        if (path != null) {
            activity.imagePath = path
            // The view is loaded from the saved file instead of the in-memory bitmap, so the view
            // shows the same image that imagePath points to.
            Glide.with(activity).load(File(activity.imagePath)).into(activity.binding.ivProfile)
        }
    }
}
