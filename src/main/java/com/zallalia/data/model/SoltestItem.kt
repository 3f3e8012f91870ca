package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A soil test a farmer ordered: the crop's sowing date and area, the plan, where to collect the
 * sample, and the order's status (statusName says it in words).
 */
@Keep
data class SoltestItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("sowing_date")
	val sowingDate: String? = null,

	@field:SerializedName("area")
	val area: String? = null,

	@field:SerializedName("area_type")
	val areaType: String? = null,

	@field:SerializedName("soil_test_plan")
	val evvoMexPlan: EvvoMexPlan? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("status_name")
	val statusName: String? = null,

	@field:SerializedName("phone_code")
	val phoneCode: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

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
	val country: String? = null
)
