/*
 * Wraps a cart response: Gson fills the count, the nested cart summary and the shipping options,
 * and leaves any missing key null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CartListBean(

    @field:SerializedName("cart_count")
    val cartCount: Int? = null,

    @field:SerializedName("cart_list")
    val cartList: CartList? = null,

    @field:SerializedName("shipping_method")
    val shippingMethod: List<ShippingMethodItem>? = null
)
