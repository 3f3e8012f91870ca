package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An event, with its dates, contact, highlights and visitors.
 */
@Keep
data class EventItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("contact_number")
	val contactNumber: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("start_date")
	val startDate: String? = null,

	@field:SerializedName("end_date")
	val endDate: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("image_path")
	val imagePath: String? = null,

	@field:SerializedName("highlights")
	val highlights: List<String>? = null,

	@field:SerializedName("visitors")
	val visitors: List<VisitorsItem>? = null
)
