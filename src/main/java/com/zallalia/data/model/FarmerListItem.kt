package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A farmer as the executive's farmer lists, searches and visits give it. Serializable, because
 * screens pass it as the "farmer" extra. defaultAddress is the address as one line; when it is empty,
 * the screens show "districtName, stateName" instead.
 */
@Keep
data class FarmerListItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("phone_code")
	val phoneCode: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("photo")
	val photo: String? = null,

	@field:SerializedName("plan_id")
	val planId: Int? = null,

	@field:SerializedName("default_address")
	val defaultAddress: String? = null,

	@field:SerializedName("country_id")
	val countryId: Int? = null,

	@field:SerializedName("state_id")
	val stateId: Int? = null,

	@field:SerializedName("district_id")
	val districtId: Int? = null,

	@field:SerializedName("city_id")
	val cityId: Int? = null,

	@field:SerializedName("state_name")
	val stateName: String? = null,

	@field:SerializedName("district_name")
	val districtName: String? = null,

	@field:SerializedName("city_name")
	val cityName: String? = null,

	@field:SerializedName("taluk")
	val taluk: String? = null,

	@field:SerializedName("pincode")
	val pincode: String? = null,

	@field:SerializedName("acres")
	val acres: String? = null,

	@field:SerializedName("remarks")
	val remarks: String? = null,

	@field:SerializedName("whatsapp_number")
	val whatsappNumber: String? = null,

	@field:SerializedName("card_number")
	val cardNumber: String? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null
) : Serializable
