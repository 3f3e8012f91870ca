package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of a named lookup list (visit purposes, crop statuses, crop types, affected parts).
 */
@Keep
data class CropTypeBean(

	@field:SerializedName("take")
	val take: Int? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("skip")
	val skip: Int? = null,

	@field:SerializedName("items")
	val items: List<PurposesItem>? = null
)
