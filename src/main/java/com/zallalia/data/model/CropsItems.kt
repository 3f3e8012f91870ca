/*
 * Holds one crop deal as read from JSON by Gson; every field is nullable and defaults to null, so
 * a missing or null key in the payload leaves that property null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The Keep annotation keeps the class and its fields from being removed or renamed by the
 * shrinker, so the SerializedName field mappings still match.
 */
@Keep
data class CropsItems(

	@field:SerializedName("crop_deal_title")
	val cropDealTitle: String? = null,

	@field:SerializedName("cropgrowingsactivity")
	val cropgrowingsactivity: List<CropgrowingsactivityItem?>? = null,

	@field:SerializedName("added_by")
	val addedBy: String? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("valid_days")
	val validDays: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("crop_id")
	val cropId: Int? = null
)
