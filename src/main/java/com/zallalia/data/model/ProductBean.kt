/*
 * Pairs the products list that Gson parses with the integer skip from the same JSON object.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductBean(

	@SerializedName("skip")
	val skip: Int? = null,

	@SerializedName("products")
	val products: List<ProductsItem?>? = null
)
