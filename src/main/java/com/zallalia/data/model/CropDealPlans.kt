/*
 * Gson wrapper parsing the "items" array into a nullable CropsItems list.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CropDealPlans(

	@field:SerializedName("items")
	val items: List<CropsItems?>? = null
)
