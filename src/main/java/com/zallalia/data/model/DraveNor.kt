/*
 * Gson model for a crop deal record that also implements java.io.Serializable. Here price parses
 * as Int, and activity and productSeasonCategory hold untyped elements, which Gson fills with its
 * default types such as maps and doubles.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization succeeds only if the runtime values in activity, productSeasonCategory,
 * createdBy and crop are serializable too.
 */
@Keep
data class DraveNor(

	@field:SerializedName("crop_deal_title")
	val cropDealTitle: String? = null,

	@field:SerializedName("activity")
	val activity: List<Any?>? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("crop_id")
	val cropId: Int? = null,

	@field:SerializedName("crop_deal_subtitle")
	val cropDealSubtitle: String? = null,

	@field:SerializedName("created_by")
	val createdBy: Any? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("added_by")
	val addedBy: String? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("valid_days")
	val validDays: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("product_season_category")
	val productSeasonCategory: List<Any?>? = null,

	@field:SerializedName("crop")
	val crop: Crop? = null
) : Serializable
