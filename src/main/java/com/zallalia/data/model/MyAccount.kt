package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile as the account endpoint gives it. It is stored as the "userData"
 * preference and read back as a User, so its JSON names are User's.
 */
@Keep
data class MyAccount(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("user_token")
	val userToken: String? = null,

	@field:SerializedName("user_type")
	val userType: String? = null,

	@field:SerializedName("language_id")
	val languageId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("phone_code")
	val phoneCode: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("state_id")
	val stateId: Int? = null,

	@field:SerializedName("state")
	val state: UserState? = null,

	@field:SerializedName("crops")
	val crops: List<MyCrops>? = null
)
