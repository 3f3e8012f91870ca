package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

@Keep
data class CartLists(

    @field:b_2("cart_count")
    val cartCount: Int? = null,

    @field:b_2("total_discount")
    val totalDiscount: String? = null,

    @field:b_2("total_discount_percent")
    val totalDiscountPercent: String? = null,

    @field:b_2("cart_items")
    val cartItems: MutableList<ProductItem>? = null,

    @field:b_2("total_coupon_discount")
    val totalCouponDiscount: String? = null,

    @field:b_2("delivery_charge")
    val deliveryCharge: String? = null,

    @field:b_2("tax")
    val tax: String? = null,

    @field:b_2("total_mrp")
    val totalMrp: String? = null,

    @field:b_2("total_unit_price")
    val totalUnitPrice: String? = null,

    @field:b_2("payable_amount")
    val payableAmount: String? = null,

    @field:b_2("delivery_plan")
    val deliveryPlan: Int? = null,

    @field:b_2("coupon_code")
    val couponCode: String? = null,

    @field:b_2("payable_amount_without_tax")

    val payableAmountWithoutTax: String? = null
) : Serializable
