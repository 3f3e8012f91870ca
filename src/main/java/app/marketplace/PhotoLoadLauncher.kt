/*
 * Waits on the main thread for a deferred bitmap and turns it into a file path with d_2.b0. When
 * both the bitmap and the path are non-null, it stores the path in activity.text and replaces the
 * upload hint with a Glide preview of that file.
 */
package app.marketplace

import android.graphics.Bitmap
import android.view.View
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun photoLoadLauncher(imageSource: Deferred<Bitmap?>, activity: ExMarketPlaceActivity) =
    withContext(Dispatchers.Main) {
        val bitmap = imageSource.await()
        if (bitmap != null) {
            val filePath = d_2.b0(bitmap, activity)
            if (filePath != null) {
                // If the bitmap or the path is null, text stays unchanged and the form cannot be
                // submitted.
                activity.text = filePath
                activity.binding.uploadHint.visibility = View.GONE
                activity.binding.imgProduct.visibility = View.VISIBLE
                Glide.with(activity).load(File(filePath))
                    .into(activity.binding.imgProduct)
            }
        }

    }
