package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A farm: one crop grown on a piece of land, with its sowing date and area. Serializable, because
 * ItemsFarm, which holds one, is. satelliteImagery and enableMeta are 1 or 0; prakshepId names the
 * farm's plot at the satellite service.
 */
@Keep
data class FarmList(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("crop_id")
	val cropId: Int? = null,

	@field:SerializedName("crop_name")
	val cropName: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("sowing_date")
	val sowingDate: String? = null,

	@field:SerializedName("cultivation_date")
	val cultivationDate: String? = null,

	@field:SerializedName("area")
	val area: String? = null,

	@field:SerializedName("area_type")
	val areaType: String? = null,

	@field:SerializedName("satellite_imagery")
	val satelliteImagery: Int? = null,

	@field:SerializedName("enable_meta")
	val enableMeta: Int? = null,

	@field:SerializedName("prakshep_id")
	val prakshepId: String? = null,

	@field:SerializedName("notification")
	val notification: Int? = null,

	@field:SerializedName("is_active")
	val isActive: Int? = null
) : Serializable
