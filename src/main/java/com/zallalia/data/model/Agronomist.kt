/*
 * Gson fills this record from JSON, matching each snake_case key to its field through
 * @SerializedName. Every field is nullable with a null default, so keys missing from the JSON stay
 * null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any, so Gson keeps whatever JSON type arrives there; vendorId is a list of
 * strings whose entries may be null.
 */
@Keep
data class Agronomist(
    @SerializedName("cluster_id")
    val clusterId: Int? = null,
    @SerializedName("is_active")
    val isActive: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("vendor_id")
    val vendorId: List<String?>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("deleted_at")
    val deletedAt: Any? = null,
    @SerializedName("phone_code")
    val phoneCode: Int? = null
)
