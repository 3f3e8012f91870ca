/*
 * Holds one product entry as Gson maps it from JSON, with each property bound to its backing field
 * by the JSON key in its annotation. Every property has a default, so Kotlin emits a no-argument
 * constructor; Gson can then build the object, and a key missing from the JSON keeps its default.
 * The var properties, such as cartCount, price and weight, can be changed after parsing.
 * Implementing Serializable lets the object be written with Java serialization.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which Gson reads
 * by reflection. Any? properties take whatever Gson makes of the JSON value: a JSON number becomes
 * a Double and text becomes a String. availableStock accepts either "available_stock" or "stock",
 * and stays 0 when both are absent.
 */
@Keep
data class ProductItem(

	@field:SerializedName("master_id")
	val masterId: Any? = null,

	@field:SerializedName("available_on")
	val availableOn: Any? = null,

	@field:SerializedName("images")
	val images: List<ImageItem>? = null,

	@field:SerializedName("like_count")
	val likeCount: Int? = null,

	@field:SerializedName("is_active")
	val isActive: Int? = null,

	@field:SerializedName("cart_count")
	var cartCount: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("hsn_code")
	val hsnCode: String? = null,

	@field:SerializedName("mrp")
	var mrp: String? = null,

	@field:SerializedName("variant_id")
	val variantId: Int? = null,

	@field:SerializedName("price")
	var price: String? = null,

	@field:SerializedName("variant_name")
	var variantName: String? = null,

	@field:SerializedName("weight")
	var weight: String? = null,

	@field:SerializedName("max_weight")
	var maxWeight: String? = null,

	@field:SerializedName("min_weight")
	var minWeight: String? = null,

	@field:SerializedName("discount")
	var discount: String? = null,

	@field:SerializedName("discount_percent")
	var discountPercent: String? = null,

	@field:SerializedName("tax_percent")
	var taxPercent: String? = null,

	@field:SerializedName(value = "available_stock", alternate = ["stock"])
	var availableStock: Int = 0,

	@field:SerializedName("default_variant")
	val defaultVariant: DefaultVariant? = null,

	@field:SerializedName("is_cod_available")
	val isCodAvailable: Int? = null,

	@field:SerializedName("dealer_product_id")
	val dealerProductId: Any? = null,

	@field:SerializedName("product_master_id")
	val productMasterId: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("vendor_id")
	val vendorId: Int? = null,

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("provider_id")
	val providerId: Int? = null,

	@field:SerializedName("ranking")
	val ranking: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("is_online")
	val isOnline: Int? = null,

	@field:SerializedName("sku_code")
	val skuCode: Any? = null,

	@field:SerializedName("name_en")
	val nameEn: String? = null
) : Serializable
