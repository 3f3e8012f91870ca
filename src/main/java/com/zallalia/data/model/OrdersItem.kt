package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Every field defaults to null when absent. paidAmount and date stay strings, so callers must
 * parse them and handle null.
 */
@Keep
data class OrdersItem(
    @b_2("image") val image: String? = null,
    @b_2("quantity") val quantity: Int? = null,
    @b_2("name") val name: String? = null,
    @b_2("variant") val variant: String? = null,
    @b_2("paid_amount") val paidAmount: String? = null,
    @b_2("phone") val phone: String? = null,
    @b_2("date") val date: String? = null,
    @b_2("status") val status: Int? = null,
    @b_2("vendor_name") val vendorName: String? = null,
    @b_2("farmer_name") val farmerName: String? = null,
    @b_2("id") val id: Int? = null,
    @b_2("order_id") val orderId: Int? = null
)
