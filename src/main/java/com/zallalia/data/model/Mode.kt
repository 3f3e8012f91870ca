/*
 * Holds one mode record decoded by Gson; every field is nullable and defaults to null, so any key
 * missing from the JSON leaves its field null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops code shrinking from stripping the class, whose fields Gson fills by reflection.
 */
@Keep
data class Mode(
    @SerializedName("is_active") val isActive: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("deleted_at") val deletedAt: Any? = null
)
