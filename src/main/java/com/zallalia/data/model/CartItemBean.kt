/*
 * Holds one cart line parsed from JSON by Gson, each property bound to its snake_case key through
 * @SerializedName. Every field is nullable with a null default, so a missing key leaves that
 * property null instead of failing. Prices, weights, discounts and tax come as strings and need
 * parsing before arithmetic.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CartItemBean(
    @SerializedName("image") val image: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("weight") val weight: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("mrp") val mrp: String? = null,
    @SerializedName("hsn_code") val hsnCode: String? = null,
    @SerializedName("tax_percent") val taxPercent: String? = null,
    @SerializedName("cart_id") val cartId: Int? = null,
    @SerializedName("max_weight") val maxWeight: String? = null,
    @SerializedName("variant_id") val variantId: Int? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("sub_category_id") val subCategoryId: Int? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("discount_percent") val discountPercent: String? = null,
    @SerializedName("min_weight") val minWeight: String? = null,
    @SerializedName("sku") val sku: String? = null
)
