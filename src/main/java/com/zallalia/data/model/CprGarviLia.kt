/*
 * Holds one record read from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName. No logic runs here. Every field is nullable and defaults to null, so a missing
 * key leaves null. Ids, dates and counts all arrive as strings, so callers must parse them.
 * Attached products come in as a nested list of CprProductDetails.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.cpr.CprProductDetails

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call before it fills fields by reflection. The JSON key is matched, not the
 * property name: qty fills quantity and ccmode fills ccMode, so a property can be renamed while
 * its key stays. isActivity is the only Int field, and productDetails is the only list.
 */
@Keep
data class CprGarviLia (
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("is_activity")
    val isActivity: Int? = null,

    @SerializedName("crop_id")
    val cropId: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("notify_years")
    val notifyYears: String? = null,

    @SerializedName("notify_month")
    val notifyMonth: String? = null,

    @SerializedName("month")
    val month: String? = null,

    @SerializedName("week")
    val week: String? = null,

    @SerializedName("notify_days")
    val notifyDays: String? = null,

    @SerializedName("operation")
    val operation: String? = null,

    @SerializedName("pests_lookout_notes")
    val pestsLookoutNotes: String? = null,

    @SerializedName("meta_crop_calender_category")
    val metaCropCalenderCategory: String? = null,

    @SerializedName("qty")
    val quantity: String? = null,

    @SerializedName("units")
    val units: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("product_activity")
    val productActivity: String? = null,

    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("varient_id")
    val varientId: String? = null,

    @SerializedName("count_status")
    val count_status: String? = null,

    @SerializedName("count_base_value")
    val countBaseValue: String? = null,

    @SerializedName("alternate_token")
    val alternateToken: String? = null,

    @SerializedName("after_days")
    val afterDays: String? = null,

    @SerializedName("pests_image")
    val pestsImage: String? = null,

    @SerializedName("activity_image")
    val activityImage: String? = null,

    @SerializedName("activity_description")
    val activityDescription: String? = null,

    @SerializedName("assigned_by")
    val assignedBy: String? = null,

    @SerializedName("ccmode")
    val ccMode: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("deleted_at")
    val deletedAt: String? = null,

    @SerializedName("products_details")
    val productDetails: List<CprProductDetails>? = null
)
