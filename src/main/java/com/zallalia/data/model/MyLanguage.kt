package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The user's chosen language.
 */
@Keep
data class MyLanguage(

	@field:SerializedName("name")
	val name: String? = null
)
