package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The executive's duties between two dates (items), or the sales targets and achievements (item).
 */
@Keep
data class ExDutiesBean(

	@field:SerializedName("items")
	val items: List<DutiesItem>? = null,

	@field:SerializedName("item")
	val item: MatriceItem? = null
)
