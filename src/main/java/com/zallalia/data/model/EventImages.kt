package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A photo of an event.
 */
@Keep
data class EventImages(

	@field:SerializedName("image_url")
	val imageUrl: String? = null
)
