package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * selected has no b_2 name but still counts in equals and hashCode, so toggling it changes
 * equality.
 */
@Keep
data class DiseasesItem(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: Int? = null,
	var selected:Boolean?=false

)
