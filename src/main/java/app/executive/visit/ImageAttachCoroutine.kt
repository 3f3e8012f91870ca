/*
 * Awaits a deferred bitmap. When both it and the string that b0 returns for it are non-null, it
 * stores that string as the activity's searchText and adds it to tempList, swaps the add-image
 * layout for the preview, and loads that file into the preview with Glide.
 */
package app.executive.visit

import com.bumptech.glide.Glide
import android.graphics.Bitmap
import android.view.View
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.Deferred
import java.io.File

suspend fun imageAttachCoroutine(bitmap: Deferred<Bitmap?>, activity: ExVisitActivity) {
    // Suspends until the bitmap's producer finishes; a null bitmap leaves the dialog unchanged.
    val click = bitmap.await()
    // Load the image into the ImageView using Glide
    click?.let {
        // Path of a file holding the bitmap, or null
        val temp = com.bumptech.glide.d_2.b0(click, activity)
        if (temp != null) {
            activity.searchText = temp
            activity.tempList.add(temp)
            activity.dialogBinding.addImageLayout.visibility = View.GONE
            (activity.dialogBinding.imagePreview as RoundedImageView).visibility = View.VISIBLE
            Glide.with(activity)
                .load(File(activity.searchText)).into(activity.dialogBinding.imagePreview as RoundedImageView)
        }
    }
}
