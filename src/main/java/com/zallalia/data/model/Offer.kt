/*
 * Holds one offer as Gson decodes it from JSON. Each property is bound to its snake_case key
 * through @SerializedName. The class has no behaviour, so callers read the fields directly and
 * must handle null on every one.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Offer (

    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("discount") val discount: Int? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("buy_x_items") val buyXItems: List<ProductsItem>? = null,
    @SerializedName("limit_per_user") val limitPerUser: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("bank_id") val bankId: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("offer_type") val offerType: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("max_discount_amount") val maxDiscountAmount: String? = null,
    @SerializedName("offers") val offers: List<ProductsItem>? = null,
    @SerializedName("image") val image: Any? = null,
    @SerializedName("coupon_code") val couponCode: Any? = null,
    @SerializedName("is_active") val isActive: Int? = null,
    @SerializedName("min_cart_amount") val minCartAmount: String? = null,
    @SerializedName("mrp") val mrp: Int? = null,
    @SerializedName("discount_type") val discountType: Int? = null,
    @SerializedName("deleted_at") val deletedAt: Any? = null,
    @SerializedName("max_apply_count") val maxApplyCount: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("customer_id") val customerId: Int? = null,
    @SerializedName("discount_percent") val discountPercent: String? = null,
    @SerializedName("apply_type") val applyType: Int? = null
)
