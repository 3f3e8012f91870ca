/*
 * Gson model of a crop entry tied to a product, with a nested Pivot object; every field defaults
 * to null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuitableCropsItem(
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pivot")
    val pivot: Pivot? = null,
    @SerializedName("id")
    val id: Int? = null
)
