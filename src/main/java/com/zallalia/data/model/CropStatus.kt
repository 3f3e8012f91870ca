package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The crop status named in a visit's feedback.
 */
@Keep
data class CropStatus(

	@field:SerializedName("name")
	val name: String? = null
)
