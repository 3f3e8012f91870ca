package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * take and skip are Strings while totalCount is an Int; items may be null.
 */
@Keep
data class MarketPlaceBean(
    @b_2("msg")         val msg: String?              = null,
    @b_2("take")        val take: String?             = null,
    @b_2("data")        val items: List<MarketItem>?  = null,
    @b_2("total_count") val totalCount: Int?          = null,
    @b_2("skip")        val skip: String?             = null
)
