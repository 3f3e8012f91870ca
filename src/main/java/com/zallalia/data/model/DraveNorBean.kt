/*
 * Holds one page of DraveNor entries. take and skip arrive as strings, totalCount as an Int, and
 * absent keys stay null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DraveNorBean(@SerializedName("take") val take: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: String? = null,
    @SerializedName("items") val items: List<DraveNor>? = null)
