/*
 * Gson model holding a single optional msg string from a response.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Success(
    @SerializedName("msg")
    val msg: String? = null
)
