/*
 * Holds one category record that Gson parses from JSON; every field is nullable, so missing keys
 * stay null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings, and isActive is a raw Int that callers must interpret.
 */
@Keep
data class ItemsCategory(
	@SerializedName("is_active")
	val isActive: Int? = null,
	@SerializedName("updated_at")
	val updatedAt: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("created_at")
	val createdAt: String? = null,
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("deleted_at")
	val deletedAt: String? = null
)
