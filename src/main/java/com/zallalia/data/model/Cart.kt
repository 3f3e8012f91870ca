/*
 * Holds a cart summary that Gson parses from a JSON object, mapping each snake_case key onto a
 * nullable property, with the item lines in cartItems.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Cart(
	@SerializedName("cart_count")
	val cartCount: Int? = null,
	@SerializedName("total_discount")
	val totalDiscount: String? = null,
	@SerializedName("delivery_charge")
	val deliveryCharge: String? = null,
	@SerializedName("total_discount_percent")
	val totalDiscountPercent: String? = null,
	@SerializedName("cart_total_weight")
	val cartTotalWeight: String? = null,
	@SerializedName("delivery_plan")
	val deliveryPlan: Int? = null,
	@SerializedName("cart_items")
	val cartItems: List<CartItemsItem?>? = null,
	@SerializedName("total_unit_price")
	val totalUnitPrice: String? = null,
	@SerializedName("total_coupon_discount")
	val totalCouponDiscount: String? = null,
	@SerializedName("tax")
	val tax: String? = null,
	@SerializedName("total_mrp")
	val totalMrp: String? = null,
	@SerializedName("payable_amount")
	val payableAmount: String? = null,
	@SerializedName("payable_amount_without_tax")
	val payableAmountWithoutTax: String? = null
) : Serializable
