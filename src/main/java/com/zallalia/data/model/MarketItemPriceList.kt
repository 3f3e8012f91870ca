package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One commodity's prices over time, for the price chart.
 */
@Keep
data class MarketItemPriceList(

	@field:SerializedName("prices")
	val prices: List<MarketItemPrice>? = null
)
