package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * The three timestamps are Any?, accepting any value shape; every field defaults to null.
 */
@Keep
data class FintechLoanItem(


	@field:b_2("updated_at")
	val updatedAt: Any? = null,


	@field:b_2("name")
	val name: String? = null,


	@field:b_2("created_at")
	val createdAt: Any? = null,


	@field:b_2("id")
	val id: Int? = null,


	@field:b_2("deleted_at")
	val deletedAt: Any? = null
)
