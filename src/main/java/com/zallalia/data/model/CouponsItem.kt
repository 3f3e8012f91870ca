/*
 * Models one coupon as Gson maps it from JSON: code, discount terms, usage limits and validity
 * window.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Amounts and dates stay strings, so callers must parse discount, maxDiscountAmount, startDate and
 * endDate themselves; discountType is a raw Int.
 */
@Keep
data class CouponsItem(

	@field:SerializedName("coupon_code")
	val couponCode: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("remaining_usage")
	val remainingUsage: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("discount_type")
	val discountType: Int? = null,

	@field:SerializedName("limit_per_user")
	val limitPerUser: Int? = null,

	@field:SerializedName("max_discount_amount")
	val maxDiscountAmount: String? = null,

	@field:SerializedName("start_date")
	val startDate: String? = null,

	@field:SerializedName("end_date")
	val endDate: String? = null
)
