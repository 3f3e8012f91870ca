package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * The mutable selected flag counts in equals and hashCode; changing it while stored in a hash set
 * misplaces the entry.
 */
@Keep
data class Crops(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	var selected: Boolean? = false,
)
