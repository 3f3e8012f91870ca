/*
 * Gson model for an order-history response, holding a list of order items and the skip value sent
 * with it.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class OrderHistoryBean(
    @SerializedName("orders") val orders: List<OrdersItem?>? = null,
    @SerializedName("skip") val skip: Int? = null
)
