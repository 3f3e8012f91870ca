/*
 * Holds one team entry read from JSON by Gson, with each property bound to its JSON key through a
 * field-level SerializedName annotation. Every property is nullable and defaults to null, so a key
 * missing from the response leaves that property null rather than failing. Because all constructor
 * parameters have defaults, Kotlin also generates a no-argument constructor for Gson to use.
 * Coordinates, commission and timestamps stay as raw strings, and a nested pivot object maps to
 * PivotVisit.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops shrinking from removing or renaming the class and its fields, which Gson reads by
 * reflection; the Any-typed deletedAt and vendorId take whatever JSON value arrives.
 */
@Keep
data class TeamItem(

	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("address_1")
	val address1: String? = null,

	@field:SerializedName("address_2")
	val address2: String? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("type")
	val type: List<String?>? = null,

	@field:SerializedName("commision")
	val commision: String? = null,

	@field:SerializedName("cluster_id")
	val clusterId: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("pivot")
	val pivot: PivotVisit? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("state_id")
	val stateId: Int? = null,

	@field:SerializedName("phone_code")
	val phoneCode: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null,

	@field:SerializedName("pincode")
	val pincode: String? = null,

	@field:SerializedName("is_active")
	val isActive: Int? = null,

	@field:SerializedName("taluk")
	val taluk: String? = null,

	@field:SerializedName("deleted_at")
	val deletedAt: Any? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("district")
	val district: String? = null,

	@field:SerializedName("vendor_id")
	val vendorId: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("ranking")
	val ranking: Int? = null,

	@field:SerializedName("gst_number")
	val gstNumber: String? = null,

	@field:SerializedName("district_id")
	val districtId: Int? = null,

	@field:SerializedName("country_id")
	val countryId: Int? = null,

	@field:SerializedName("city_id")
	val cityId: Int? = null
)
