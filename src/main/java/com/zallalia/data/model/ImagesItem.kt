package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * type is a String here, unlike the Int in ImageItem.
 */
@Keep
data class ImagesItem(

	@b_2("path")
	val path: String? = null,

	@b_2("product_id")
	val productId: Int? = null,

	@b_2("type")
	val type: String? = null
)
{
	override fun toString(): String {
		return "ImagesItem(path=$path, productId=$productId, type=$type)"
	}
}
