/*
 * Holds a cart summary that Gson fills from the JSON keys named in each SerializedName annotation.
 * Money amounts are kept as strings, so callers must parse them before doing arithmetic, and every
 * field defaults to null, so a missing key leaves null instead of failing.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming members that Gson finds by reflection.
 * Serializable also requires ProductItem to be serializable, or writing the cart fails.
 */
@Keep
data class CartLists(

    @field:SerializedName("cart_count")
    val cartCount: Int? = null,

    @field:SerializedName("total_discount")
    val totalDiscount: String? = null,

    @field:SerializedName("total_discount_percent")
    val totalDiscountPercent: String? = null,

    @field:SerializedName("cart_items")
    val cartItems: MutableList<ProductItem>? = null,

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
