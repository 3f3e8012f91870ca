/*
 * Gson-mapped crop name and id, with a mutable selected flag that defaults to false and can be
 * toggled after parsing.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Crops(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	var selected: Boolean? = false,
)
