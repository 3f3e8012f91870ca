package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * Kept whole under R8 shrinking. As Serializable, variantId and remarks (typed Any?) must hold
 * serializable values or writing fails. Flags are Int and prices and weights String, so parse and
 * null-check them before comparing or computing.
 */
@Keep
data class DefaultVariants(

	@field:b_2("is_active")
	val isActive: Int? = null,

	@field:b_2("quantity")
	val quantity: Int? = null,

	@field:b_2("master_variant_id")
	val masterVariantId: Int? = null,

	@field:b_2("weight")
	val weight: String? = null,

	@field:b_2("discount")
	val discount: String? = null,

	@field:b_2("mrp")
	val mrp: String? = null,

	@field:b_2("is_existing")
	val isExisting: Int? = null,

	@field:b_2("on_hold")
	val onHold: Int? = null,

	@field:b_2("is_default")
	val isDefault: Int? = null,

	@field:b_2("tax_percent")
	val taxPercent: String? = null,

	@field:b_2("max_weight")
	val maxWeight: String? = null,

	@field:b_2("variant_id")
	val variantId: Any? = null,

	@field:b_2("price")
	val price: String? = null,

	@field:b_2("product_id")
	val productId: Int? = null,

	@field:b_2("product_container_id")
	val productContainerId: Int? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("sku")
	val sku: String? = null,

	@field:b_2("min_weight")
	val minWeight: String? = null,

	@field:b_2("discount_percent")
	val discountPercent: String? = null,

	@field:b_2("available_stock")
	val availableStock: Int? = null,

	@field:b_2("remarks")
	val remarks: Any? = null
) : Serializable
