package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * A duty: one working day of an executive, from start (createdAt) to stop (updatedAt), with the
 * visits made and the distance travelled (km, as decimal text). lat and lng are where it started;
 * type 1 is a duty still going on, any other type a completed one. calendar is not read from the
 * server: the home screen sets it from createdAt.
 */
@Keep
data class DutiesItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("visits_count")
	val visitsCount: Int? = null,

	@field:SerializedName("distance")
	val distance: String? = null,

	@field:SerializedName("lat")
	val lat: String? = null,

	@field:SerializedName("lng")
	val lng: String? = null
) {

	@Transient
	var calendar: Calendar? = null
}
