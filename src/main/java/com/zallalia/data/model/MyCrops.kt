package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A crop the user grows.
 */
@Keep
data class MyCrops(

	@field:SerializedName("name")
	val name: String? = null
)
