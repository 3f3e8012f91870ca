package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of the executive's product list. skip is the offset of the next page.
 */
@Keep
data class ExProductListAllResponse(

	@field:SerializedName("skip")
	val skip: Int? = null,

	@field:SerializedName("products_all")
	val productsAll: List<ProductsItem>? = null
)
