/*
 * Describes one visit as decoded by Gson, carrying nested ae, farmer, store and purposes objects
 * beside their raw ids; every field is nullable with a null default, so missing keys stay null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, so writing a visit out needs Executive, FarmerListItem,
 * StoreDataBean and PurposesItem to be serializable too; the order_value key lands in orderStatus,
 * and user_id is a String while the other ids are Int.
 */
@Keep
data class VisitItem(

    @SerializedName("notes") val notes: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("crop_id") val cropId: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("ae") val ae: Executive? = null,
    @SerializedName("deleted_at") val deletedAt: String? = null,
    @SerializedName("ae_id") val aeId: Int? = null,
    @SerializedName("visit_category_id") val visitCategoryId: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("mode_id") val modeId: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("order_value") val orderStatus: Int? = null,
    @SerializedName("farmer_id") val farmerId: Int? = null,
    @SerializedName("purposes") val purposes: List<PurposesItem?>? = null,
    @SerializedName("service_id") val serviceId: Int? = null,
    @SerializedName("farmer") val farmer: FarmerListItem? = null,
    @SerializedName("store") val store: StoreDataBean? = null,
    @SerializedName("id") val id: Int? = null,

) : Serializable
