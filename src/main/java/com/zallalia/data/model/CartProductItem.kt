/*
 * Holds one product entry that Gson fills from JSON, with each property bound to its snake_case
 * key through @SerializedName so the Kotlin names can differ from the wire names. Every property
 * is nullable and defaults to null, so a key missing from the payload leaves that property null
 * instead of failing, and Kotlin emits a no-argument constructor.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CartProductItem(
    @SerializedName("like_count")
    val likeCount: Int? = null,
    @SerializedName("is_active")
    val isActive: Int? = null,
    @SerializedName("available_type")
    val availableType: String? = null,
    @SerializedName("metatag_id")
    val metatagId: Any? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("is_existing")
    val isExisting: Int? = null,
    @SerializedName("activeimages")
    val activeimages: List<ActiveimagesItem>? = null,
    @SerializedName("hsn_code")
    val hsnCode: String? = null,
    @SerializedName("is_drone_available")
    val isDroneAvailable: Int? = null,
    @SerializedName("deleted_at")
    val deletedAt: Any? = null,
    @SerializedName("is_cod_available")
    val isCodAvailable: Int? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("sub_category_id")
    val subCategoryId: Int? = null,
    @SerializedName("vendor_id")
    val vendorId: Int? = null,
    @SerializedName("product_id")
    val productId: Any?=null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("provider_id")
    val providerId: Int? = null,
    @SerializedName("ranking")
    val ranking: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("manufacture_id")
    val manufactureId: Int? = null,
    @SerializedName("sku_code")
    val skuCode: String? = null
): Serializable
