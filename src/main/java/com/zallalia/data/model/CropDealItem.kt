/*
 * Gson model for one crop deal, mapping each snake_case JSON key to a field through
 * SerializedName. Every parameter has a default, so Kotlin emits a no-argument constructor and
 * absent keys stay null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class that Gson fills by reflection.
 */
@Keep
data class CropDealItem(

	@field:SerializedName("cropgrowingseasoncategory")
	val cropgrowingseasoncategory: List<CropgrowingseasoncategoryItem?>? = null,

	@field:SerializedName("crop_deal_title")
	val cropDealTitle: String? = null,

	@field:SerializedName("cropgrowingsactivity")
	val cropgrowingsactivity: List<CropgrowingsactivityItem?>? = null,

	@field:SerializedName("added_by")
	val addedBy: String? = null,

	@field:SerializedName("price")
	val price: String? = null,

	@field:SerializedName("valid_days")
	val validDays: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("crop_id")
	val cropId: Int? = null,

	@field:SerializedName("crop_deal_subtitle")
	val cropDealSubtitle: String? = null,

	@field:SerializedName("cropdetails")
	val cropdetails: Cropdetails? = null
)
