/*
 * Holds target and achieved counts for orders, revenue, cryogen revenue and average order value,
 * each read from its JSON key as a nullable string.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Each target field is followed by its achieve field; because both are strings, comparing them
 * needs parsing first, and a missing key leaves null.
 */
@Keep
data class MatriceItem(
    @SerializedName("target_order_count")                val targetOrderCount: String? = null,
    @SerializedName("order_achieve_count")               val orderAchieveCount: String? = null,
    @SerializedName("target_revenue_count")              val targetRevenueCount: String? = null,
    @SerializedName("revenue_achieve_count")             val revenueAchieveCount: String? = null,
    @SerializedName("target_cryogen_revenue_count")      val targetCryogenRevenueCount: String? = null,
    @SerializedName("cryogen_revenue_achieve_count")     val cryogenRevenueAchieveCount: String? = null,
    @SerializedName("target_average_order_value_count")  val targetAverageOrderValueCount: String? = null,
    @SerializedName("average_order_value_achieve_count") val averageOrderValueAchieveCount: String? = null
)
