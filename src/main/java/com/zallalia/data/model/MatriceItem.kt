package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Each target field pairs with an achieved field, all nullable Strings. Computing achieved over
 * target needs parsing plus a guard against null or zero targets.
 */
@Keep
data class MatriceItem(
    @b_2("target_order_count")                val targetOrderCount: String? = null,
    @b_2("order_achieve_count")               val orderAchieveCount: String? = null,
    @b_2("target_revenue_count")              val targetRevenueCount: String? = null,
    @b_2("revenue_achieve_count")             val revenueAchieveCount: String? = null,
    @b_2("target_cryogen_revenue_count")      val targetCryogenRevenueCount: String? = null,
    @b_2("cryogen_revenue_achieve_count")     val cryogenRevenueAchieveCount: String? = null,
    @b_2("target_average_order_value_count")  val targetAverageOrderValueCount: String? = null,
    @b_2("average_order_value_achieve_count") val averageOrderValueAchieveCount: String? = null
)
