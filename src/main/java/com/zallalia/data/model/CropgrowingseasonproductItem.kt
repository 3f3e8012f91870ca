/*
 * Gson-mapped product with a name, a season-category id, and an MRP and special price; JSON keys
 * say crop_deals where properties say draveNor.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Both prices are Int, so Gson rejects a fractional JSON price instead of rounding it.
 */
@Keep
data class CropgrowingseasonproductItem(

	@field:SerializedName("crop_deals_product_name")
	val draveNorProductName: String? = null,

	@field:SerializedName("crop_deals_product_season_cat_id")
	val draveNorProductSeasonCatId: Int? = null,

	@field:SerializedName("crop_deals_product_mrp")
	val draveNorProductMrp: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("crop_deals_product_special_price")
	val draveNorProductSpecialPrice: Int? = null
)
