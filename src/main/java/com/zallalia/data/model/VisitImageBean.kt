/*
 * Wraps the visit_images array; the list and each of its entries may be null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class  VisitImageBean(
    @SerializedName("visit_images")
    val visitImages: List<VisitImagesItem?>? = null
)
