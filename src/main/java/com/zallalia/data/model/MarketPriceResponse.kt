package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of market prices. skip is the offset of the next page.
 */
@Keep
data class MarketPriceResponse(

	@field:SerializedName("skip")
	val skip: Int? = null,

	@field:SerializedName("market_price")
	val marketPrice: List<MarketPriceRecord>? = null
)
