/*
 * Gson-mapped activity entry holding a title and description, linked through draveNorId, which is
 * read from the JSON key crop_deals_id.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class CropgrowingsactivityItem(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("crop_deals_id")
	val draveNorId: Int? = null
)
