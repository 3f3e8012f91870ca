package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * All fields default to null, so a no-argument constructor exists.
 */
@Keep
data class CropgrowingsactivityItem(

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("title")
	val title: String? = null,

	@field:b_2("crop_deals_id")
	val draveNorId: Int? = null
)
