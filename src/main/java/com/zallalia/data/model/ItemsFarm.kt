/*
 * Holds one farm record that Gson parses from JSON, with nested user and crop objects, location
 * strings and map data. Every property defaults to null, so an object with missing keys still
 * builds, and Serializable lets the record travel through Java serialization.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization succeeds only if UserData and FarmList are Serializable too. planReference
 * and deletedAt are Any?, so Gson fills them with whatever JSON arrives, such as a String, a
 * Double or a map.
 */
@Keep
data class ItemsFarm(
	@SerializedName("area")
	val area: String? = null,
	@SerializedName("is_active")
	val isActive: Int? = null,
	@SerializedName("prakshep")
	val prakshep: Int? = null,
	@SerializedName("latitude")
	val latitude: String? = null,
	@SerializedName("map_data")
	val mapData: String? = null,
	@SerializedName("created_at")
	val createdAt: String? = null,
	@SerializedName("plan_reference")
	val planReference: Any? = null,
	@SerializedName("crop_id")
	val cropId: Int? = null,
	@SerializedName("area_type")
	val areaType: String? = null,
	@SerializedName("deleted_at")
	val deletedAt: Any? = null,
	@SerializedName("cultivation_date")
	val cultivationDate: String? = null,
	@SerializedName("updated_at")
	val updatedAt: String? = null,
	@SerializedName("user_id")
	val userId: String? = null,
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("survey_number")
	val surveyNumber: String? = null,
	@SerializedName("user")
	val user: UserData? = null,
	@SerializedName("crop")
	val crop: FarmList? = null,
	@SerializedName("sowing_date")
	val sowingDate: String? = null,
	@SerializedName("longitude")
	val longitude: String? = null
) : Serializable
