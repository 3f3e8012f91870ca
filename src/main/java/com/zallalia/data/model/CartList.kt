/*
 * Holds a cart summary that Gson builds from JSON, with each SerializedName key filling one
 * property. Every property is nullable with a null default, so a key missing from the response
 * stays null instead of failing. Money totals arrive as strings, while counts and the delivery
 * plan arrive as integers.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets the cart be put into an Intent or Bundle. Keep stops code shrinking from
 * removing members that Gson reaches only by reflection.
 */
@Keep
data class CartList(

    @field:SerializedName("cart_count")
    val cartCount: Int? = null,

    @field:SerializedName("total_discount")
    val totalDiscount: String? = null,

    @field:SerializedName("total_discount_percent")
    val totalDiscountPercent: String? = null,

    @field:SerializedName("cart_items")
    val cartItems: List<CartItemsItem>? = null,

    @field:SerializedName("total_coupon_discount")
    val totalCouponDiscount: String? = null,

    @field:SerializedName("delivery_charge")
    val deliveryCharge: String? = null,

    @field:SerializedName("tax")
    val tax: String? = null,

    @field:SerializedName("total_mrp")
    val totalMrp: String? = null,

    @field:SerializedName("total_unit_price")
    val totalUnitPrice: String? = null,

    @field:SerializedName("payable_amount")
    val payableAmount: String? = null,

    @field:SerializedName("delivery_plan")
    val deliveryPlan: Int? = null,

    @field:SerializedName("coupon_code")
    val couponCode: String? = null,

    @field:SerializedName("payable_amount_without_tax")
    val payableAmountWithoutTax: String? = null
) : Serializable
