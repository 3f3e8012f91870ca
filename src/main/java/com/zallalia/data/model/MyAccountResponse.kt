package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The account endpoint's answer: the user and the language they chose.
 */
@Keep
data class MyAccountResponse(

	@field:SerializedName("user")
	val user: MyAccount? = null,

	@field:SerializedName("language")
	val language: MyLanguage? = null
)
