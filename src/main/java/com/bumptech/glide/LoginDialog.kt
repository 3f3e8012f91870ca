@file:JvmName("LoginDialog")

package com.bumptech.glide

import android.content.Context

/** The login prompt for a guest, as Kotlin callers reach it (d_2.k0 for Java callers). */
fun showLoginDialog(context: Context) = d_2.k0(context)
