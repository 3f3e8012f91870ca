package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One market's price for a commodity on an arrival date. Prices are rupees per quintal as text;
 * priceChange is a whole number with an optional sign.
 */
@Keep
data class MarketPriceRecord(

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("district")
	val district: String? = null,

	@field:SerializedName("market")
	val market: String? = null,

	@field:SerializedName("commodity")
	val commodity: String? = null,

	@field:SerializedName("variety")
	val variety: String? = null,

	@field:SerializedName("arrival_date")
	val arrivalDate: String? = null,

	@field:SerializedName("min_price")
	val minPrice: String? = null,

	@field:SerializedName("max_price")
	val maxPrice: String? = null,

	@field:SerializedName("modal_price")
	val modalPrice: String? = null,

	@field:SerializedName("price_change")
	val priceChange: String? = null
)
