package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A store as the active store list gives it. id comes as text.
 */
@Keep
data class ActiveItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("image_url")
	val imageUrl: String? = null,

	@field:SerializedName("phone_code")
	val phoneCode: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("address_1")
	val address1: String? = null
)
