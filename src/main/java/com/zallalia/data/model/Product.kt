/*
 * Holds one product as Gson parses it from JSON, binding each property to a snake_case key with
 * @SerializedName and mapping nested lists to their own item classes. Every property is nullable
 * and defaults to null, so a key missing from the payload stays null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Product(

	@SerializedName("refund_policy")
	val refundPolicy: Any? = null,

	@SerializedName("complex_group")
	val complexGroup: Any? = null,

	@SerializedName("images")
	val images: List<ImagesItem?>? = null,

	@SerializedName("method")
	val method: String? = null,

	@SerializedName("complex_dimension")
	val complexDimension: Any? = null,

	@SerializedName("product_attributes")
	val productAttributes: List<ProductAttributesItem?>? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("diseases")
	val diseases: List<SuitableCropsItem?>? = null,

	@SerializedName("state_of_matter")
	val stateOfMatter: String? = null,

	@SerializedName("suitable_crops")
	val suitableCrops: List<SuitableCropsItem?>? = null,

	@SerializedName("variants")
	val variants: List<VariantsItem>? = null,

	@SerializedName("recommended_crops")
	val recommendedCrops: List<SuitableCropsItem?>? = null,

	@SerializedName("states")
	val states: List<StatesItem?>? = null,

	@SerializedName("manufacture")
	val manufacture: Manufacture? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("cancellation_policy")
	val cancellationPolicy: Any? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("like_count")
	val likeCount: Int? = null,

	@SerializedName("user_liked")
	val userLiked: Int? = null,

	@SerializedName("category_id")
	val categoryId: Int? = null,

	@SerializedName("sub_category_id")
	val subCategoryId: Int? = null,

	@SerializedName("manufacture_id")
	val manufactureId: Int? = null
)
