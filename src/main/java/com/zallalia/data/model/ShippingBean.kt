/*
 * Wraps the JSON cart_list object as a Cart, which is null when the key is absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShippingBean(

	@field:SerializedName("cart_list")
	val cartList: Cart? = null
)
