/*
 * Gson model for one entry of OrderHistoryBean.orders, mapping snake_case JSON keys onto camelCase
 * properties; each field is nullable and defaults to null, so a missing key yields null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class OrdersItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("paid_amount") val paidAmount: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("vendor_name") val vendorName: String? = null,
    @SerializedName("farmer_name") val farmerName: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("order_id") val orderId: Int? = null
)
