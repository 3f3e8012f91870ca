/*
 * Maps one JSON object with product, variant, quantity and image fields for Gson. Every field is
 * nullable and defaults to null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OffersItem (

    @SerializedName("image") val image: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("id") val id: Int? = null
)
