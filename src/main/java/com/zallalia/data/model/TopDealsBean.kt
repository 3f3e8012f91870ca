package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A list of products: the top deals, the past purchases or the saved products.
 */
@Keep
data class TopDealsBean(

	@field:SerializedName("products")
	val products: List<ProductsItem>? = null,

	/** Where the next page starts (none or -1 at the end), as the paged lists read it. */
	@field:SerializedName("skip")
	val skip: Int? = null
)
