@file:JvmName("BitmapFiles")

package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Saves the bitmap as a JPEG in the app's cache and gives the file's path; null if it cannot be written. */
fun Bitmap.toPath(context: Context): String? =
    try {
        val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file.absolutePath
    } catch (e: Exception) {
        null
    }
