/*
 * Holds one plan record as Gson parses it from JSON, with each property bound to its JSON key
 * through SerializedName. Every field is nullable and defaults to null, so a key missing from the
 * payload leaves that property null. Flags such as is_active come in as Int rather than Boolean,
 * and price stays a String. Serializable lets the whole record go through Java serialization.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which Gson fills
 * by reflection.
 */
@Keep
data class PlanData(

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("is_active")
	val isActive: Int? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("customise_crop_calendars")
	val customiseCropCalendars: Int? = null,

	@SerializedName("satellite_imagery")
	val satelliteImagery: Int? = null,

	@SerializedName("is_default")
	val isDefault: Int? = null,

	@SerializedName("is_upgrade_default")
	val isUpgradeDefault: Int? = null,

	@SerializedName("deleted_at")
	val deletedAt: Any? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("notification_text")
	val notificationText: String? = null,

	@SerializedName("soil_test_plan_id")
	val evvoMexPlanId: Int? = null,

	@SerializedName("visits")
	val visits: Int? = null,

	@SerializedName("soil_tests")
	val soilTests: Int? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("price")
	val price: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("validity")
	val validity: Int? = null

) : Serializable
