/*
 * Waits for the decoded bitmap, writes it with saveBitmap, records the returned path in imagePath
 * and in the activity's bufferOne, and then uploads every buffered path. A null bitmap, a missing
 * context or a null path stops it without any message.
 */
package app.obsalia

import android.graphics.Bitmap
import app.adapter.ImageListItem
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import kotlinx.coroutines.Deferred

suspend fun VisitImagesFragment.saveBitmapCoroutine(
    imageDecoding: Deferred<Bitmap?>,
    fragment: VisitImagesFragment
) {
    imageDecoding.await()?.let { bitmap ->
        fragment.context?.let { context ->
            val imageFilePath = bitmap.saveBitmap(context)
            if (imageFilePath != null) {
                imagePath = imageFilePath
                (activity as VisitProfileActivity).bufferOne.add(ImageListItem(imagePath, false))
                uploadImagePaths()
            }
        }
    }
}
