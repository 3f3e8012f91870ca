/*
 * Gson model wrapping ModesItem entries, with the same take, skip and total_count fields as
 * VisitListBean.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * take and skip are read as strings, while total_count is read as an Int.
 */
@Keep
data class VisitModeBean(
    @SerializedName("take") val take: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: String? = null,
    @SerializedName("items") val items: List<ModesItem>? = null
)
