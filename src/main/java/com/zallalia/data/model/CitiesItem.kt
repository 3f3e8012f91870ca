package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Every field defaults to null, so callers must handle a missing name or id.
 */
@Keep
data class CitiesItem(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: Int? = null
)
