/*
 * Describes one feedback record as Gson reads it from JSON. It links crop, crop type, status and
 * affected part both by numeric id and, where the payload sends them, by nested object. Every
 * property is nullable with a null default, so any missing key stays null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Feedback(

    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("images")
    val images: List<Images>? = null,

    @field:SerializedName("notes")
    val notes: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("crop_type")
    val cropType: CropType? = null,

    @field:SerializedName("affected_part_id")
    val affectedPartId: Int? = null,

    @field:SerializedName("crop_id")
    val cropId: Int? = null,

    @field:SerializedName("deleted_at")
    val deletedAt: String? = null,

    @field:SerializedName("affected_part")
    val affectedPart: AffectedPart? = null,

    @field:SerializedName("crop_status")
    val cropStatus: CropStatus? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("farmer_id")
    val farmerId: Any? = null,

    @field:SerializedName("crop_status_id")
    val cropStatusId: Int? = null,

    @field:SerializedName("crop_type_id")
    val cropTypeId: Int? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("visit_id")
    val visitId: Int? = null
)
