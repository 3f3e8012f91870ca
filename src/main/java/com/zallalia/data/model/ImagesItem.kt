/*
 * Minimal Gson image model with three nullable fields, where type is read as a String.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class ImagesItem(

	@SerializedName("path")
	val path: String? = null,

	@SerializedName("product_id")
	val productId: Int? = null,

	@SerializedName("type")
	val type: String? = null
)
{
	/**
	 * Prints path, productId and type, showing null for absent ones.
	 */
	override fun toString(): String {
		return "ImagesItem(path=$path, productId=$productId, type=$type)"
	}
}
