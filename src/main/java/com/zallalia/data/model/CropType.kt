package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The crop type named in a visit's feedback.
 */
@Keep
data class CropType(

	@field:SerializedName("name")
	val name: String? = null
)
