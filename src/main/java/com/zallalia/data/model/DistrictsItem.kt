package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Both fields default to null, giving a no-argument constructor; null-check either before use.
 */
@Keep
data class DistrictsItem(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: Int? = null
)
