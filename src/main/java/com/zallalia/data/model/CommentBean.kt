/*
 * Carries one comment with its author and id, deserialized by Gson from JSON.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * created_at stays as raw text; nothing here parses it into a date.
 */
@Keep
data class CommentBean(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("author")
	val author: String? = null
)
