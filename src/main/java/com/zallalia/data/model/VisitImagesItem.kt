/*
 * Describes one image of a visit, linked back through visit_id, with timestamps kept as raw
 * strings.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * selected is the only mutable field and has no SerializedName; it starts as false.
 */
@Keep
data class VisitImagesItem(

    @SerializedName("image") val image: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("visit_id") val visitId: Int? = null,
    var selected: Boolean? = false
)
