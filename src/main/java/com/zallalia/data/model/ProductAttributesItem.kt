/*
 * Holds one attribute of a product, linking its attribute and product ids to the values parsed
 * from attribute_values.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductAttributesItem(

	@SerializedName("attribute_id")
	val attributeId: Int? = null,

	@SerializedName("product_id")
	val productId: Int? = null,

	@SerializedName("attribute_values")
	val attributeValues: List<AttributeValuesItem?>? = null,

	@SerializedName("name")
	val name: String? = null
)
