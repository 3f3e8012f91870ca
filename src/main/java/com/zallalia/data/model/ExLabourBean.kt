package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One labour request, as the labour details endpoint gives it; the key is items though it holds one.
 */
@Keep
data class ExLabourBean(

	@field:SerializedName("items")
	val items: LabourItem? = null
)
