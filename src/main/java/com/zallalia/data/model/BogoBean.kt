/*
 * Holds the single Offer found under the JSON key offer, or null when that key is absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BogoBean(
    @SerializedName("offer")
    val offer: Offer? = null
)
