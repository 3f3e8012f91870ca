package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * The nested product list can be null as well as empty; handle both.
 */
@Keep
data class CropgrowingseasoncategoryItem(

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("product_season_category_name")
	val productSeasonCategoryName: String? = null,

	@field:b_2("cropgrowingseasonproduct")
	val cropgrowingseasonproduct: List<CropgrowingseasonproductItem>? = null,

	@field:b_2("crop_deals_id")
	val draveNorId: Int? = null
)
