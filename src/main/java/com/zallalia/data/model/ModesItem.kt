/*
 * Maps the same JSON keys as Mode into nullable, null-defaulted fields, except that deleted_at
 * must be a JSON string or null here instead of any JSON value.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops code shrinking from stripping the class, which Gson builds by reflection.
 */
@Keep
data class ModesItem(
    @SerializedName("is_active") val isActive: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("deleted_at") val deletedAt: String? = null
)
