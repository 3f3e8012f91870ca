package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An offer the cart does not qualify for, shown with its code, what it gives and when it ends
 * (endDate "yyyy-MM-dd").
 */
@Keep
data class NoAvailableOffers(

	@field:SerializedName("coupon_code")
	val couponCode: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("max_discount_amount")
	val maxDiscountAmount: String? = null,

	@field:SerializedName("end_date")
	val endDate: String? = null
)
