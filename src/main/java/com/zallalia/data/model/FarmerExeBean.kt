/*
 * Carries one page of farmer list results along with the server's paging values.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * take and skip stay strings while total_count is an Int; items may be null.
 */
@Keep
data class FarmerExeBean(
    @SerializedName("take") val take: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: String? = null,
    @SerializedName("items") val items: List<FarmerListItem>? = null
)
