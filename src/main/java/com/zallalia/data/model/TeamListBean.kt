/*
 * Wraps a list of TeamItem entries together with the skip, take and total_count values read from
 * the same JSON object.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Items may hold null elements.
 */
@Keep
data class TeamListBean(

	@field:SerializedName("take")
	val take: Int? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("skip")
	val skip: Int? = null,

	@field:SerializedName("items")
	val items: List<TeamItem?>? = null
)
