/*
 * Gson-mapped season category holding its name, a nested product list read from the
 * cropgrowingseasonproduct key, and draveNorId from crop_deals_id; a missing list stays null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class CropgrowingseasoncategoryItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("product_season_category_name")
	val productSeasonCategoryName: String? = null,

	@field:SerializedName("cropgrowingseasonproduct")
	val cropgrowingseasonproduct: List<CropgrowingseasonproductItem>? = null,

	@field:SerializedName("crop_deals_id")
	val draveNorId: Int? = null
)
