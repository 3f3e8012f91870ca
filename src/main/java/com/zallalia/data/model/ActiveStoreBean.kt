package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of active stores. skip is the offset of the next page.
 */
@Keep
data class ActiveStoreBean(

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("skip")
	val skip: Int? = null,

	@field:SerializedName("items")
	val items: List<ActiveItem>? = null
)
