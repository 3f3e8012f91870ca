/*
 * Gson model of one page of stores, holding the items and paging values.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * take and skip are read as strings, while totalCount is an integer.
 */
@Keep
data class StoreListBean(
    @SerializedName("take")
    val take: String? = null,

    @SerializedName("total_count")
    val totalCount: Int? = null,

    @SerializedName("skip")
    val skip: String? = null,

    @SerializedName("items")
    val items: List<StoreItem>? = null
)
