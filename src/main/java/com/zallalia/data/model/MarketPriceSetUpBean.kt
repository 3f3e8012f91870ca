package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The choices of the market price filters: crop names and market names.
 */
@Keep
data class MarketPriceSetUpBean(

	@field:SerializedName("crops")
	val crops: List<String>? = null,

	@field:SerializedName("markets")
	val markets: List<String>? = null
)
