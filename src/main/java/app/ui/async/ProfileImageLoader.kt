package app.ui.async

import android.graphics.Bitmap
import com.zallalia.ui.myAccount.MyAccountActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Deferred
import java.io.File

/**
 * Awaits the bitmap, saves it to a file and shows that file in the activity's profile image.
 */
suspend fun loadProfileImage(deferred: Deferred<Bitmap?>, activity: MyAccountActivity) {
    // A null bitmap ends the call here, so the profile image and imagePath both stay as they were.
    val bitmap: Bitmap? = deferred.await()
    bitmap?.let {
        val path: String? = d_2.b0(it, activity)
        if (path != null) {
            activity.imagePath = path
            // Glide loads the saved file rather than the in-memory bitmap, so the view shows
            // exactly what imagePath now names.
            Glide.with(activity).load(File(activity.imagePath)).into(activity.binding.profileImage as CircleImageView)
        }
    }
}
