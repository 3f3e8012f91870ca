package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Every field defaults to null, so callers must null-check the counts and items.
 */
@Keep
data class TeamListBean(

	@field:b_2("take")
	val take: Int? = null,

	@field:b_2("total_count")
	val totalCount: Int? = null,

	@field:b_2("skip")
	val skip: Int? = null,

	@field:b_2("items")
	val items: List<TeamsItem?>? = null
)
