/*
 * Holds one product variant as Gson reads it from JSON. Each field is matched to its key by
 * @SerializedName and stays null when that key is absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Prices, discounts and weight stay strings as received. Only cartCount is a var, so it can change
 * after parsing.
 */
@Keep
data class VariantsItem(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("product_id")
    val productId: Int? = null,

    @SerializedName("discount_percent")
    val discountPercent: String? = null,

    @SerializedName("discount")
    val discount: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("mrp")
    val mrp: String? = null,

    @SerializedName("stock")
    val stock: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("max_weight")
    val maxWeight: String? = null,

    @SerializedName("cart_count")
    var cartCount: Int? = null
)
