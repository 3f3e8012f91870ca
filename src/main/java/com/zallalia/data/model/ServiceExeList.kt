/*
 * Wraps a services list together with take, skip and total_count values; take and skip are kept as
 * strings, and the JSON key services fills items.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceExeList(

	@field:SerializedName("take")
	val take: String? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("skip")
	val skip: String? = null,

	@field:SerializedName("services")
	val items: List<ItemsList?>? = null
)
