package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A photo of a product in the cart. Serializable, because CartProductItem, which holds it, is.
 */
@Keep
data class ActiveimagesItem(

	@field:SerializedName("path")
	val path: String? = null
) : Serializable
