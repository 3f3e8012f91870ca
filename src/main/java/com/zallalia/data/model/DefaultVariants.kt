/*
 * Holds one product variant as Gson reads it from JSON. Each property is bound to a snake_case key
 * through @SerializedName on its backing field. Flags and counts arrive as Int, money, weight and
 * tax values stay as String, and variant_id and remarks are left untyped as Any.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DefaultVariants(

	@field:SerializedName("is_active")
	val isActive: Int? = null,

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("master_variant_id")
	val masterVariantId: Int? = null,

	@field:SerializedName("weight")
	val weight: String? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("mrp")
	val mrp: String? = null,

	@field:SerializedName("is_existing")
	val isExisting: Int? = null,

	@field:SerializedName("on_hold")
	val onHold: Int? = null,

	@field:SerializedName("is_default")
	val isDefault: Int? = null,

	@field:SerializedName("tax_percent")
	val taxPercent: String? = null,

	@field:SerializedName("max_weight")
	val maxWeight: String? = null,

	@field:SerializedName("variant_id")
	val variantId: Any? = null,

	@field:SerializedName("price")
	val price: String? = null,

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("product_container_id")
	val productContainerId: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("sku")
	val sku: String? = null,

	@field:SerializedName("min_weight")
	val minWeight: String? = null,

	@field:SerializedName("discount_percent")
	val discountPercent: String? = null,

	@field:SerializedName("available_stock")
	val availableStock: Int? = null,

	@field:SerializedName("remarks")
	val remarks: Any? = null
) : Serializable
