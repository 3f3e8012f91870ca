/*
 * Gson wrapper for a single "product" object; a missing key leaves product null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductDetailBean(
    @SerializedName("product")
    val product: Product? = null
)
