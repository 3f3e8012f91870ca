/*
 * Holds one Gson-decoded page of visit categories: take and skip arrive as strings, total_count as
 * a number, and missing keys stay null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitCategoryBean(

    @SerializedName("take") val take: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: String? = null,
    @SerializedName("items") val items: List<ItemsCategory>? = null
)
