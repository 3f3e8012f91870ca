package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Every field is nullable and defaults to null, so any absent field reads as null. Both image and
 * images may be set independently. farmerId is typed Any?, so callers must check its runtime type
 * before use. Timestamps stay as unparsed strings.
 */
@Keep
data class Feedback(

    @field:b_2("image")
    val image: String? = null,

    @field:b_2("images")
    val images: List<Images>? = null,

    @field:b_2("notes")
    val notes: String? = null,

    @field:b_2("created_at")
    val createdAt: String? = null,

    @field:b_2("crop_type")
    val cropType: CropType? = null,

    @field:b_2("affected_part_id")
    val affectedPartId: Int? = null,

    @field:b_2("crop_id")
    val cropId: Int? = null,

    @field:b_2("deleted_at")
    val deletedAt: String? = null,

    @field:b_2("affected_part")
    val affectedPart: AffectedPart? = null,

    @field:b_2("crop_status")
    val cropStatus: CropStatus? = null,

    @field:b_2("updated_at")
    val updatedAt: String? = null,

    @field:b_2("farmer_id")
    val farmerId: Any? = null,

    @field:b_2("crop_status_id")
    val cropStatusId: Int? = null,

    @field:b_2("crop_type_id")
    val cropTypeId: Int? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("visit_id")
    val visitId: Int? = null
)
