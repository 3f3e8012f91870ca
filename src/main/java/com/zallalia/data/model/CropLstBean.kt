/*
 * Holds one page of crops, reading the JSON key crops into a field named items.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CropLstBean(@SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: Int? = null,
    @SerializedName("crops") val items: List<CropsItem>? = null
)
