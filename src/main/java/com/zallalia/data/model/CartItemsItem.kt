/*
 * Holds one cart line item parsed from JSON, with each snake_case key mapped onto a camelCase
 * property through a field-level SerializedName annotation. Prices, taxes, discounts and weights
 * arrive as strings, while ids, quantity and stock are integers. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson's
 * reflection depends on. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor for it.
 */
@Keep
data class CartItemsItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("price_without_tax")
	val priceWithoutTax: String? = null,

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("variant_name")
	val variantName: String? = null,

	@field:SerializedName("mrp")
	val mrp: String? = null,

	@field:SerializedName("tax")
	val tax: String? = null,

	@field:SerializedName("unit_price")
	val unitPrice: String? = null,

	@field:SerializedName("offer_id")
	val offerId: Int? = null,

	@field:SerializedName("tax_percent")
	val taxPercent: String? = null,

	@field:SerializedName("variant_id")
	val variantId: Int? = null,

	@field:SerializedName("category_id")
	val categoryId: Int? = null,

	@field:SerializedName("price_without_coupon_discount")
	val priceWithoutCouponDiscount: String? = null,

	@field:SerializedName("sub_category_id")
	val subCategoryId: Int? = null,

	@field:SerializedName("price")
	val price: String? = null,

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("discount_percent")
	val discountPercent: String? = null,

	@field:SerializedName("unit_mrp_price")
	val unitMrpPrice: String? = null,

	@field:SerializedName("coupon_discount")
	val couponDiscount: String? = null,

	@field:SerializedName("max_weight")
	val maxWeight: String? = null,

	@field:SerializedName("min_weight")
	val minWeight: String? = null,

	@field:SerializedName("stock")
	val stock: Int? = null
) : Serializable
