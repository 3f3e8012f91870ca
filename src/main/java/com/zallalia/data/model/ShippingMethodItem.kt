/*
 * Describes a shipping method read by Gson: max_weight and additional_weight are integers, while
 * max_weight_amount and additional_weight_amount are strings, so callers must parse the amounts
 * before any arithmetic.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShippingMethodItem(

	@field:SerializedName("max_weight")
	val maxWeight: Int? = null,

	@field:SerializedName("additional_weight_amount")
	val additionalWeightAmount: String? = null,

	@field:SerializedName("additional_weight")
	val additionalWeight: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("max_weight_amount")
	val maxWeightAmount: String? = null
)
