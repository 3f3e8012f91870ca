package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * image, name and id have no defaults, so there is no no-argument constructor; both mutable
 * selection flags count in equals and hashCode.
 */
@Keep
data class CropsItem(

	@field:b_2("image")
	val image: String,

	@field:b_2("crop_category_image")
	val cropCategoryImage: String? = null,

	@field:b_2("crop_category_name")
	val cropCategoryName: String? = null,

	@field:b_2("name")
	val name: String,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("id")
	val id: Int,

	@field:b_2("farm_id")
	val farmId: Int? = null,

	@field:b_2("crop_category_id")
	val cropCategoryId: Int? = null,

	@field:b_2("is_crop_selected")
	var isCropSelected: Int? = null,

	var isSelected:Boolean? = false,
)
