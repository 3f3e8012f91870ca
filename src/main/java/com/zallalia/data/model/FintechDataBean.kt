/*
 * Wraps the top-level "items" object for Gson; a missing key leaves null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FintechDataBean(
    @SerializedName("items")
    val items: FintechItems? = null
)
