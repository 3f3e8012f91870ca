package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Either list may be null rather than empty, so check before iterating.
 */
@Keep
data class CouponListBean(

	@field:b_2("coupons")
	val coupons: List<CouponsItem>? = null,

	@field:b_2("non_available_offers")
	val nonAvailableOffers: List<NoAvailableOffers>? = null
)
