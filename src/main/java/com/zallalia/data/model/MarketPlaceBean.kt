/*
 * Wraps one page of market items read from JSON: the data key fills items, total_count is read as
 * an Int, and take and skip stay strings.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class MarketPlaceBean(
    @SerializedName("msg")         val msg: String?              = null,
    @SerializedName("take")        val take: String?             = null,
    @SerializedName("data")        val items: List<MarketItem>?  = null,
    @SerializedName("total_count") val totalCount: Int?          = null,
    @SerializedName("skip")        val skip: String?             = null
)
