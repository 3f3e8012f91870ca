package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Unlike ImageItem this is not Serializable; deletedAt is Any?, so its printed form depends on
 * whatever object it holds.
 */
@Keep
data class Images(

	@b_2("visit_feedback_id")
	val visitFeedbackId: Int? = null,

	@b_2("path")
	val path: String? = null,

	@b_2("is_active")
	val isActive: Int? = null,

	@b_2("updated_at")
	val updatedAt: String? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("created_at")
	val createdAt: String? = null,

	@b_2("id")
	val id: Int? = null,

	@b_2("deleted_at")
	val deletedAt: Any? = null,

	@b_2("url")
	val url: String? = null
)
{
	override fun toString(): String {
		return "Images(visitFeedbackId=$visitFeedbackId, path=$path, isActive=$isActive, updatedAt=$updatedAt, name=$name, createdAt=$createdAt, id=$id, deletedAt=$deletedAt, url=$url)"
	}
}
