package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of events (items, skip the offset of the next page), or one event's details (item).
 */
@Keep
data class ExEventListBean(

	@field:SerializedName("skip")
	val skip: Int? = null,

	@field:SerializedName("items")
	val items: List<EventItem>? = null,

	@field:SerializedName("item")
	val item: EventItem? = null
)
