package app.obsalia

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.toPath

/** Saves a visit photo to a file and gives its path, as the photo list's save step calls it. */
fun Bitmap.saveBitmap(context: Context): String? = toPath(context)
