package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * Serializing needs flagImage, typed Any?, to hold a serializable value or null.
 */
@Keep
data class CountriesItem(

	@field:b_2("country_code")
	val countryCode: String? = null,

	@field:b_2("flag_image")
	val flagImage: Any? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("phone_code")
	val phoneCode: String? = null
):Serializable
