/*
 * Holds one order line item as read from JSON by Gson, with each property bound to a snake_case
 * key through SerializedName. Every property is nullable and defaults to null, so a key absent
 * from the payload leaves that property null, not a failure. Money, percentage and weight values
 * arrive as strings and must be parsed by whoever reads them.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing these fields, which the reflective Gson key
 * mapping needs. The cartId property accepts either cart_id or cart_visit_id; if both appear, the
 * one read last wins. Only quantity is var, so it alone can change after parsing.
 */
@Keep
data class OrdersItemList(

    @SerializedName("image")
    val image: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("variant_name")
    val variantName: String? = null,
    @SerializedName("mrp")
    val mrp: String? = null,
    @SerializedName("hsn_code")
    val hsnCode: String? = null,
    @SerializedName("tax_percent")
    val taxPercent: String? = null,
    @SerializedName("max_weight")
    val maxWeight: String? = null,
    @SerializedName("variant_id")
    val variantId: Int? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName(value = "cart_id", alternate = ["cart_visit_id"])
    val cartId: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("vendor_order_status_id")
    val vendorOrderStatusId: Int? = null,
    @SerializedName("discount_percent")
    val discountPercent: String? = null,
    @SerializedName("min_weight")
    val minWeight: String? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("vendor_order_status")
    val vendorOrderStatus: String? = null
)
