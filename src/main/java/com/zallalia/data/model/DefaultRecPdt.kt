/*
 * Holds one product variant as read from JSON by Gson, with its images, stock, weight range,
 * price, tax and discount values. It also carries a local cart count. Every constructor parameter
 * has a default, so Kotlin also generates a no-argument constructor. Money, weight and percent
 * values stay as strings for callers to parse.
 */
package com.zallalia.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Keep stops the shrinker from renaming fields that Gson fills by reflection. variantId is typed
 * Any?, so it holds whatever type Gson builds for that JSON value. cartCount has no
 * SerializedName, so Gson matches it by its own field name. Because it is a var, it can change
 * after parsing, and it starts at 0 when the JSON has no such key. Serializable allows the object
 * to be written with Java serialization.
 */
@Keep
data class DefaultRecPdt(
    @field:SerializedName("images")
    val images: List<ImageItem>? = null,

    @field:SerializedName("is_active")
    val isActive: Int? = null,

    @field:SerializedName("quantity")
    val quantity: Int? = null,

    @field:SerializedName("weight")
    val weight: String? = null,

    @field:SerializedName("discount")
    val discount: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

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

    @field:SerializedName("master_variant_id")
    val masterVariantId: Int? = null,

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
    var cartCount: Int?= 0
) : Serializable
