package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer to adding a product to the cart: the number of items now in the cart.
 */
@Keep
data class AddCartBean(

	@field:SerializedName("cart_count")
	val cartCount: Int? = null
)
