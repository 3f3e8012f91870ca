package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The crop a crop deal is for.
 */
@Keep
data class Cropdetails(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("image_url")
	val imageUrl: String? = null
)
