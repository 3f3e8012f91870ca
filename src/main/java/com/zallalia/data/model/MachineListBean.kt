/*
 * Wraps one page of MachineItem results together with the paging values the response returns.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Take and skip arrive as strings while totalCount is an Int, and items may be null.
 */
@Keep
data class MachineListBean(

	@field:SerializedName("take")
	val take: String? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("skip")
	val skip: String? = null,

	@field:SerializedName("items")
	val items: List<MachineItem>? = null
)
