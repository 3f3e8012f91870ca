package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * Every property is nullable with a null default, so a no-argument instance exists and any field
 * may be absent. Counts, hours and coordinates are Strings, so parse them defensively. Java
 * serialization also requires each nested type to be Serializable.
 */
@Keep
data class MachineItem(
	@field:b_2("purpose")
	val purpose: Int? = null,

	@field:b_2("machineworkcategory")
	val machineworkcategory: Machineworkcategory? = null,

	@field:b_2("latitude")
	val latitude: String? = null,

	@field:b_2("created_at")
	val createdAt: String? = null,

	@field:b_2("work_category")
	val workCategory: Int? = null,

	@field:b_2("machine_date")
	val machineDate: String? = null,

	@field:b_2("machine_time")
	val machineTime: String? = null,

	@field:b_2("machinemarketplace")
	val machinemarketplace: Machinemarketplace? = null,

	@field:b_2("user_id")
	val userId: String? = null,

	@field:b_2("farmer_id")
	val farmerId: Int? = null,

	@field:b_2("market_place")
	val marketPlace: Int? = null,

	@field:b_2("farmer")
	val farmer: Farmer? = null,

	@field:b_2("location")
	val location: String? = null,

	@field:b_2("machine_hours")
	val machineHours: String? = null,

	@field:b_2("no_of_machines")
	val noOfMachines: String? = null,

	@field:b_2("no_of_days")
	val noOfDays: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("machinepurpose")
	val machinepurpose: Machinepurpose? = null,

	@field:b_2("longitude")
	val longitude: String? = null,

	@field:b_2("status")
	val status: Int? = null
) : Serializable
