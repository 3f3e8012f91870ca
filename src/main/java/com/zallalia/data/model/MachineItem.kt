/*
 * Holds one machine request record that Gson decodes from JSON. Each property is bound to its JSON
 * key through the field-targeted SerializedName annotation. Several relations appear twice:
 * purpose, work_category and market_place arrive as raw Int ids, alongside the matching nested
 * machinepurpose, machineworkcategory and machinemarketplace objects.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so an absent key leaves null instead of failing.
 * Counts, hours, dates and coordinates arrive as strings and must be parsed before any arithmetic.
 * Keep stops code shrinking from renaming the fields Gson reads by reflection.
 */
@Keep
data class MachineItem(
	@field:SerializedName("purpose")
	val purpose: Int? = null,

	@field:SerializedName("machineworkcategory")
	val machineworkcategory: Machineworkcategory? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("work_category")
	val workCategory: Int? = null,

	@field:SerializedName("machine_date")
	val machineDate: String? = null,

	@field:SerializedName("machine_time")
	val machineTime: String? = null,

	@field:SerializedName("machinemarketplace")
	val machinemarketplace: Machinemarketplace? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("farmer_id")
	val farmerId: Int? = null,

	@field:SerializedName("market_place")
	val marketPlace: Int? = null,

	@field:SerializedName("farmer")
	val farmer: Farmer? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("machine_hours")
	val machineHours: String? = null,

	@field:SerializedName("no_of_machines")
	val noOfMachines: String? = null,

	@field:SerializedName("no_of_days")
	val noOfDays: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("machinepurpose")
	val machinepurpose: Machinepurpose? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Serializable
