/*
 * Describes one service as Gson reads it; allow_user, allow_guest and service_type stay raw
 * integers, so callers decide what their values mean.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The null defaults leave any key missing from the JSON as null.
 */
@Keep
data class ServicesItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("service_type")
	val serviceType: Int? = null,

	@field:SerializedName("slug")
	val slug: String? = null,

	@field:SerializedName("allow_user")
	val allowUser: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("allow_guest")
	val allowGuest: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
