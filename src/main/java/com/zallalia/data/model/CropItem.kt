/*
 * Holds one crop record that Gson reads from snake_case JSON keys. Every field is nullable and
 * defaults to null, so a key absent from the JSON leaves its field null. Being Serializable, an
 * instance can be passed whole.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * deletedAt is typed Any, so Gson fills it with whatever JSON value arrives.
 */
@Keep
data class CropItem(@SerializedName("duration") val duration: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("has_drone_service") val hasDroneService: Int? = null,
    @SerializedName("is_active") val isActive: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("crop_category_id") val cropCategoryId: Int? = null,
    @SerializedName("deleted_at") val deletedAt: Any? = null) : Serializable
