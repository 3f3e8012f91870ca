package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The duty a visit was made on: when it started and stopped, and where it started.
 */
@Keep
data class Duty(

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("start_lat")
	val startLat: String? = null,

	@field:SerializedName("start_lng")
	val startLng: String? = null
)
