/*
 * Holds one visit record as Gson maps it from JSON, with its nested author, team, mode, feedback,
 * purposes, category, duty and crop objects filled in the same pass. Every property is nullable
 * and defaults to null, so a key missing from the payload leaves that property null rather than
 * failing the parse.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Visit(
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("ae") val ae: Ae? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("order_value") val orderValue: String? = null,
    @SerializedName("crop_id") val cropId: Int? = null,
    @SerializedName("team") val team: List<TeamItem>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("deleted_at") val deletedAt: String? = null,
    @SerializedName("ae_id") val aeId: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("mode") val mode: Mode? = null,
    @SerializedName("feedback") val feedback: Feedback? = null,
    @SerializedName("visit_category_id") val visitCategoryId: Int? = null,
    @SerializedName("virtual_mode_type") val virtualModeType: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("mode_id") val modeId: String? = null,
    @SerializedName("farmer_id") val farmerId: Int? = null,
    @SerializedName("store_id") val storeId: Int? = null,
    @SerializedName("purposes") val purposes: List<PurposesItem>? = null,
    @SerializedName("service_id") val serviceId: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("duty") val duty: Duty? = null,
    @SerializedName("crop") val crop: FarmList? = null,
    @SerializedName("purpose_type_id") val purposeTypeId: String? = null,
    @SerializedName("bank_id") val bankId: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("collection_mode") val collectionMode: String? = null,
    @SerializedName("check_no") val checkNo: String? = null
)
