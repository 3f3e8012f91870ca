package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

@Keep
data class TeamItem(

	@field:b_2("country")
	val country: String? = null,

	@field:b_2("city")
	val city: String? = null,

	@field:b_2("address_1")
	val address1: String? = null,

	@field:b_2("address_2")
	val address2: String? = null,

	@field:b_2("latitude")
	val latitude: String? = null,

	@field:b_2("created_at")
	val createdAt: String? = null,

	@field:b_2("type")
	val type: List<String?>? = null,

	@field:b_2("commision")
	val commision: String? = null,

	@field:b_2("cluster_id")
	val clusterId: Int? = null,

	@field:b_2("updated_at")
	val updatedAt: String? = null,

	@field:b_2("pivot")
	val pivot: PivotVisit? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("state")
	val state: String? = null,

	@field:b_2("state_id")
	val stateId: Int? = null,

	@field:b_2("phone_code")
	val phoneCode: String? = null,

	@field:b_2("longitude")
	val longitude: String? = null,

	@field:b_2("pincode")
	val pincode: String? = null,

	@field:b_2("is_active")
	val isActive: Int? = null,

	@field:b_2("taluk")
	val taluk: String? = null,

	@field:b_2("deleted_at")
	val deletedAt: Any? = null,

	@field:b_2("phone")
	val phone: String? = null,

	@field:b_2("district")
	val district: String? = null,

	@field:b_2("vendor_id")
	val vendorId: Any? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("ranking")
	val ranking: Int? = null,

	@field:b_2("gst_number")
	val gstNumber: String? = null,

	@field:b_2("district_id")
	val districtId: Int? = null,

	@field:b_2("country_id")
	val countryId: Int? = null,

	@field:b_2("city_id")
	val cityId: Int? = null
)
