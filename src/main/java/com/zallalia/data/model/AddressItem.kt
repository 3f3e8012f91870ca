package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A saved address. Serializable, because screens pass it as the ADDRESS and SELECTED_ADDRESS
 * extras. isDefault is 1 for the default address.
 */
@Keep
data class AddressItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("address_1")
	val address1: String? = null,

	@field:SerializedName("address_2")
	val address2: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("district")
	val district: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("pincode")
	val pincode: String? = null,

	@field:SerializedName("taluk")
	val taluk: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("phone_code")
	val phoneCode: String? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null,

	@field:SerializedName("city_id")
	val cityId: Int? = null,

	@field:SerializedName("district_id")
	val districtId: Int? = null,

	@field:SerializedName("state_id")
	val stateId: Int? = null,

	@field:SerializedName("country_id")
	val countryId: Int? = null,

	@field:SerializedName("is_default")
	var isDefault: Int? = null
) : Serializable
