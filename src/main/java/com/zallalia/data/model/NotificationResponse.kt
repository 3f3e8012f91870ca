package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of the user's notifications. skip is the offset of the next page.
 */
@Keep
data class NotificationResponse(

	@field:SerializedName("skip")
	val skip: Int? = null,

	@field:SerializedName("take")
	val take: Int? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("notifications")
	val notifications: List<NotificationList>? = null
)
