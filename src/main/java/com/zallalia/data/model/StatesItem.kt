/*
 * Holds a state's name with product_id, state_id and a nested pivot object, each null when absent
 * from the JSON.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatesItem(

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("pivot")
	val pivot: Pivot? = null,

	@field:SerializedName("state_id")
	val stateId: Int? = null
)
