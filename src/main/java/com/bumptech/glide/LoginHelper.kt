package com.bumptech.glide

import android.content.Context

/** The login prompt for a guest under the name the drone-spraying screen's handler calls it by. */
object LoginHelper {
    @JvmStatic
    fun showLoginPrompt(context: Context) = d_2.k0(context)
}
