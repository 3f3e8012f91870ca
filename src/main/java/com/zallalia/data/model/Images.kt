/*
 * Gson model for an image tied to a "visit_feedback_id"; every property is nullable and stays null
 * when its key is absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Images(

	@SerializedName("visit_feedback_id")
	val visitFeedbackId: Int? = null,

	@SerializedName("path")
	val path: String? = null,

	@SerializedName("is_active")
	val isActive: Int? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("deleted_at")
	val deletedAt: Any? = null,

	@SerializedName("url")
	val url: String? = null
)
{
	/**
	 * deletedAt is typed Any?, so Gson fills it with a String, Double, map or null depending on
	 * the JSON value, and that object's own toString is printed here.
	 */
	override fun toString(): String {
		return "Images(visitFeedbackId=$visitFeedbackId, path=$path, isActive=$isActive, updatedAt=$updatedAt, name=$name, createdAt=$createdAt, id=$id, deletedAt=$deletedAt, url=$url)"
	}
}
