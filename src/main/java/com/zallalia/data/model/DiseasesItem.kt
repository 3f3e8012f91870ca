/*
 * Holds a disease option read from JSON, plus a local selection flag.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class DiseasesItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,
	var selected:Boolean?=false

)
