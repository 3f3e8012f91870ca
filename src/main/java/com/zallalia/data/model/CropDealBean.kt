/*
 * Gson wrapper parsing the "items" array into a nullable CropDealItem list.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CropDealBean(

	@field:SerializedName("items")
	val items: List<CropDealItem?>? = null
)
