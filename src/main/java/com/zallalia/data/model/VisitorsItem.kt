/*
 * Gson model for one visitor record with id, event id, name, description, image path and URL, and
 * timestamps kept as raw strings.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any?, so Gson fills it with whatever JSON type arrives; isActive is read as
 * an Int, not a Boolean.
 */
@Keep
data class VisitorsItem(
    @SerializedName("event_id") val eventId: Int? = null,
    @SerializedName("is_active") val isActive: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("deleted_at") val deletedAt: Any? = null
)
