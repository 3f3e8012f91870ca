package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Amounts and dates stay strings here, so callers do any parsing. Counts like remainingUsage may
 * be null, not zero.
 */
@Keep
data class CouponsItem(

	@field:b_2("coupon_code")
	val couponCode: String? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("discount")
	val discount: String? = null,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("remaining_usage")
	val remainingUsage: Int? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("discount_type")
	val discountType: Int? = null,

	@field:b_2("limit_per_user")
	val limitPerUser: Int? = null,

	@field:b_2("max_discount_amount")
	val maxDiscountAmount: String? = null,

	@field:b_2("start_date")
	val startDate: String? = null,

	@field:b_2("end_date")
	val endDate: String? = null
)
