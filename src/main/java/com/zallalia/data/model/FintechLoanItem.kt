/*
 * Holds a named entry with an id, decoded by Gson from JSON keys bound through SerializedName.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * All three timestamps are typed Any?, so Gson keeps whatever JSON value arrives. Every field
 * defaults to null when its key is missing.
 */
@Keep
data class FintechLoanItem(


	@field:SerializedName("updated_at")
	val updatedAt: Any? = null,


	@field:SerializedName("name")
	val name: String? = null,


	@field:SerializedName("created_at")
	val createdAt: Any? = null,


	@field:SerializedName("id")
	val id: Int? = null,


	@field:SerializedName("deleted_at")
	val deletedAt: Any? = null
)
