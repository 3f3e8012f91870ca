package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The saved addresses; address holds them in the order the server lists them.
 */
@Keep
data class AddressListBean(

	@field:SerializedName("address")
	val address: List<AddressItem>? = null
)
