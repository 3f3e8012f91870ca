package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * take and skip are Strings, unlike totalCount; items may be null, not just empty.
 */
@Keep
data class MachineListBean(

	@field:b_2("take")
	val take: String? = null,

	@field:b_2("total_count")
	val totalCount: Int? = null,

	@field:b_2("skip")
	val skip: String? = null,

	@field:b_2("items")
	val items: List<MachineItem>? = null
)
