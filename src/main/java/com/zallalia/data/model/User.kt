/*
 * Holds one user record parsed from JSON by Gson, where every property is a nullable var
 * defaulting to null, so absent keys simply stay null. The field use-site target puts each
 * SerializedName on the backing field, which Gson reads by reflection. The nested crops and state
 * keys map to MyCrops and UserState, and the plan dates are typed Any so any JSON type is
 * accepted.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming or dropping the fields Gson fills by reflection.
 */
@Keep
data class User(

	@field:SerializedName("agronomist_id")
	var agronomistId: String? = null,

	@field:SerializedName("image")
	var image: String? = null,

	@field:SerializedName("is_active")
	var isActive: Int? = null,

	@field:SerializedName("language_id")
	var languageId: Int? = null,

	@field:SerializedName("referal_code")
	var referalCode: String? = null,

	@field:SerializedName("phone")
	var phone: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("user_type")
	var userType: String? = null,

	@field:SerializedName("plan_end_date")
	var planEndDate: Any? = null,

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("state_id")
	var stateId: Int? = null,

	@field:SerializedName("user_token")
	var userToken: String? = null,

	@field:SerializedName("plan_start_date")
	var planStartDate: Any? = null,

	@field:SerializedName("email")
	var email: String? = null,

	@field:SerializedName("plan_id")
	var planId: Int? = null,

	@field:SerializedName("phone_code")
	var phoneCode: String? = null,

	@field:SerializedName("crops")
	var crops: List<MyCrops>? = null,

	@field:SerializedName("state")
	var userState: UserState? = null
)
