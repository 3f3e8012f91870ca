/*
 * Holds one Gson-parsed page of a list response: take and skip stay strings, total_count is an
 * Int, and every field is nullable.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class ExGalroTiaBean(
    @SerializedName("take")
    val take: String? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("skip")
    val skip: String? = null,
    @SerializedName("items")
    val items: List<LabourItem?>? = null
)
