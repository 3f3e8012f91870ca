package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The executive who made a visit.
 */
@Keep
data class Ae(

	@field:SerializedName("name")
	val name: String? = null
)
