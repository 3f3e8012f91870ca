/*
 * Gson model holding two OrdersItemList lists, read from the orders and prescriptions keys; either
 * may be null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitRecommendedPdt(
    @SerializedName("orders") val orders: List<OrdersItemList>? = null,
    @SerializedName("prescriptions") val prescriptions: List<OrdersItemList>? = null,
)
