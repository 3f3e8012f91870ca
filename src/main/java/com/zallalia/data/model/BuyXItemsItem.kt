/*
 * Gson decodes one JSON item naming a product, its variant, image and quantity into this record.
 */
package com.zallalia.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys missing from the JSON stay null.
 */
@Keep
data class BuyXItemsItem(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("variant_name")
    val variantName: String? = null,
    @SerializedName("id")
    val id: Int? = null
)
