/*
 * Receives a bitmap that may still be loading, awaits it on the main thread, turns it into a file
 * path with d_2.b0, and records that path in whichever of the activity's five path fields
 * selectedImageSlot names. Those path fields are the values the submit click requires to be
 * non-null. A null bitmap, a null path or a slot outside 1 to 5 leaves every field and view
 * unchanged.
 */
package app.fintech

import android.graphics.Bitmap
import android.view.View
import com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the picked bitmap and shows it in the slot chosen by selectedImageSlot
suspend fun FinTechItemsActivity.launchImageLoad(bitmapLoad: Deferred<Bitmap?>) {
    withContext(Dispatchers.Main) {
        // await runs inside the Main context, so the view updates below happen on the main thread
        // once the bitmap is ready.
        val bitmap = bitmapLoad.await()
        if (bitmap != null) {
            val path = d_2.b0(bitmap, this@launchImageLoad)
            if (path != null) {
                // For example, slot 3, set by the third image button, stores the path in
                // thirdImagePath, hides its placeholder, shows its preview and loads that file
                // into it with Glide.
                when (selectedImageSlot) {
                    1 -> {
                        firstImagePath = path
                        binding.firstImagePlaceholder.visibility = View.GONE
                        binding.firstImagePreview.visibility = View.VISIBLE
                        Glide.with(this@launchImageLoad).load(File(firstImagePath)).into(binding.firstImagePreview)
                    }
                    2 -> {
                        secondImagePath = path
                        binding.secondImagePlaceholder.visibility = View.GONE
                        binding.secondImagePreview.visibility = View.VISIBLE
                        Glide.with(this@launchImageLoad).load(File(secondImagePath)).into(binding.secondImagePreview)
                    }
                    3 -> {
                        thirdImagePath = path
                        binding.thirdImagePlaceholder.visibility = View.GONE
                        binding.thirdImagePreview.visibility = View.VISIBLE
                        Glide.with(this@launchImageLoad).load(File(thirdImagePath)).into(binding.thirdImagePreview)
                    }
                    4 -> {
                        fourthImagePath = path
                        binding.fourthImagePlaceholder.visibility = View.GONE
                        binding.fourthImagePreview.visibility = View.VISIBLE
                        Glide.with(this@launchImageLoad).load(File(fourthImagePath)).into(binding.fourthImagePreview)
                    }
                    5 -> {
                        fifthImagePath = path
                        binding.fifthImagePlaceholder.visibility = View.GONE
                        binding.fifthImagePreview.visibility = View.VISIBLE
                        Glide.with(this@launchImageLoad).load(File(fifthImagePath)).into(binding.fifthImagePreview)
                    }
                }
            }
        }
    }
}
