/*
 * Gson-mapped crop with images, name, farm and category ids, plus two selection markers: the
 * integer is_crop_selected and the Boolean isSelected.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Because image, name and id have no defaults, there is no no-arg constructor, so Gson skips the
 * constructor and parsed objects do not get the declared defaults, such as isSelected = false.
 */
@Keep
data class CropsItem(

	@field:SerializedName("image")
	val image: String,

	@field:SerializedName("crop_category_image")
	val cropCategoryImage: String? = null,

	@field:SerializedName("crop_category_name")
	val cropCategoryName: String? = null,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("farm_id")
	val farmId: Int? = null,

	@field:SerializedName("crop_category_id")
	val cropCategoryId: Int? = null,

	@field:SerializedName("is_crop_selected")
	var isCropSelected: Int? = null,

	var isSelected:Boolean? = false,
)
