package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A request for farm labour that an executive raised for a farmer. Serializable, because the list
 * passes it to the edit screen as the "labour" extra. labourType is the type's id, labourtype the
 * type itself; purpose holds the purpose's id as decimal text. labourDate is "yyyy-MM-dd".
 */
@Keep
data class LabourItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("farmer_id")
	val farmerId: Int? = null,

	@field:SerializedName("farmer")
	val farmer: Farmer? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("labour_date")
	val labourDate: String? = null,

	@field:SerializedName("labour_time")
	val labourTime: String? = null,

	@field:SerializedName("labour_type")
	val labourType: Int? = null,

	@field:SerializedName("labourtype")
	val labourtype: Labourtype? = null,

	@field:SerializedName("purpose")
	val purpose: String? = null,

	@field:SerializedName("labourpurpose")
	val labourpurpose: Labourpurpose? = null,

	@field:SerializedName("experience_level")
	val experienceLevel: Int? = null,

	@field:SerializedName("no_of_labours")
	val noOfLabours: String? = null,

	@field:SerializedName("no_of_days")
	val noOfDays: String? = null,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null
) : Serializable
