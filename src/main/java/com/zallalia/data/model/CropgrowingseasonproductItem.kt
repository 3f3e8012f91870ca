package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Both price fields are nullable Ints, so check for null before comparing or subtracting them.
 */
@Keep
data class CropgrowingseasonproductItem(

	@field:b_2("crop_deals_product_name")
	val draveNorProductName: String? = null,

	@field:b_2("crop_deals_product_season_cat_id")
	val draveNorProductSeasonCatId: Int? = null,

	@field:b_2("crop_deals_product_mrp")
	val draveNorProductMrp: Int? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("crop_deals_product_special_price")
	val draveNorProductSpecialPrice: Int? = null
)
