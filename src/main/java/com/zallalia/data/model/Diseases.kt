package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Every field defaults to null, so any may be absent; null-check before use.
 */
@Keep
data class Diseases(

	@field:b_2("product_id")
	val productId: Int? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("pivot")
	val pivot: Pivot? = null,

	@field:b_2("id")
	val id: Int? = null
)
