package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * All fields default to null, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class CommentBean(

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("comment")
	val comment: String? = null,

	@field:b_2("created_at")
	val createdAt: String? = null,

	@field:b_2("author")
	val author: String? = null
)
