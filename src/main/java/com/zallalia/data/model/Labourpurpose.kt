package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The purpose of a labour request.
 */
@Keep
data class Labourpurpose(

	@field:SerializedName("name")
	val name: String? = null
) : Serializable
