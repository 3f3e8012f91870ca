package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The store a visit was made to. Serializable, because VisitItem, which holds it, is.
 */
@Keep
data class StoreDataBean(

	@field:SerializedName("id")
	val id: Int? = null,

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
) : Serializable
