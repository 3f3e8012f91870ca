@file:JvmName("TextChecks")

package com.bumptech.glide

import android.widget.TextView

/** Whether a field holds any text but blanks: the agent's forms check each required field so. */
fun TextView.hasText(): Boolean = text.toString().trim().isNotEmpty()
