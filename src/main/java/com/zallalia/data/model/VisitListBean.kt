/*
 * Gson model wrapping VisitItem entries together with take, skip and total_count values.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
@Keep
data class VisitListBean(
    @SerializedName("take") val take: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: String? = null,
    @SerializedName("items") val items: List<VisitItem>? = null
)
