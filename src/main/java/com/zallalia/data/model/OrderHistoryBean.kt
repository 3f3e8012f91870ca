package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Both the orders list and each entry in it may be null, so callers must check both.
 */
@Keep
data class OrderHistoryBean(
    @b_2("orders") val orders: List<OrdersItem?>? = null,
    @b_2("skip") val skip: Int? = null
)
