/*
 * Holds a visit's cart response from Gson: item count, cart items and shipping options, each null
 * when absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitCartBean(

	@SerializedName("total_in_cart")
	val totalInCart: Int? = null,

	@SerializedName("cart_list")
	val items: List<CartItemBean>? = null,

	@SerializedName("shipping_method")
	val shippingMethod: List<ShippingMethodItem>? = null
)
