package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One notification in the user's list. type 2 is a payment request: isPaid 0 leaves it unpaid, and
 * amount is what it asks. gotoPage names the screen a tap opens and gotoPageId, as decimal text, the
 * item on it.
 */
@Keep
data class NotificationList(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("type")
	val type: Int? = null,

	@field:SerializedName("reference_id")
	val referenceId: Int? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("is_paid")
	val isPaid: Int? = null,

	@field:SerializedName("goto_page")
	val gotoPage: String? = null,

	@field:SerializedName("goto_page_id")
	val gotoPageId: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("to_all")
	val toAll: Int? = null,

	@field:SerializedName("created_by")
	val createdBy: Int? = null,

	@field:SerializedName("notification_date")
	val notificationDate: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("deleted_at")
	val deletedAt: String? = null
)
