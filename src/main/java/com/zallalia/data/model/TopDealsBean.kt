package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A list of products: the top deals, the past purchases or the saved products.
 */
@Keep
data class TopDealsBean(

	@field:SerializedName("products")
	val products: List<ProductsItem>? = null
)
