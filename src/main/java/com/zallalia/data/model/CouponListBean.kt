/*
 * Pairs usable coupons with non-available offers; either list is null when its key is absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class CouponListBean(

	@field:SerializedName("coupons")
	val coupons: List<CouponsItem>? = null,

	@field:SerializedName("non_available_offers")
	val nonAvailableOffers: List<NoAvailableOffers>? = null
)
