package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The purpose of a fintech request.
 */
@Keep
data class Purposes(

	@field:SerializedName("name")
	val name: String? = null
)
