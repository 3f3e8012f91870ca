/*
 * Maps one district's name and id from JSON with Gson.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Both fields stay null when their keys are absent.
 */
@Keep
data class DistrictsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
