/*
 * Describes a country with its country code, phone code and flag, read by Gson from snake_case
 * keys.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Also Serializable for Java serialization; flagImage is typed Any, so its runtime shape depends
 * on the JSON.
 */
@Keep
data class CountriesItem(

	@field:SerializedName("country_code")
	val countryCode: String? = null,

	@field:SerializedName("flag_image")
	val flagImage: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("phone_code")
	val phoneCode: String? = null
):Serializable
