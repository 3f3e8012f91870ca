package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

@Keep
data class PlanData(

	@b_2("image")
	val image: String? = null,

	@b_2("is_active")
	val isActive: Int? = null,

	@b_2("image_url")
	val imageUrl: String? = null,

	@b_2("created_at")
	val createdAt: String? = null,

	@b_2("customise_crop_calendars")
	val customiseCropCalendars: Int? = null,

	@b_2("satellite_imagery")
	val satelliteImagery: Int? = null,

	@b_2("is_default")
	val isDefault: Int? = null,

	@b_2("is_upgrade_default")
	val isUpgradeDefault: Int? = null,

	@b_2("deleted_at")
	val deletedAt: Any? = null,

	@b_2("url")
	val url: String? = null,

	@b_2("notification_text")
	val notificationText: String? = null,

	@b_2("soil_test_plan_id")
	val evvoMexPlanId: Int? = null,

	@b_2("visits")
	val visits: Int? = null,

	@b_2("soil_tests")
	val soilTests: Int? = null,

	@b_2("updated_at")
	val updatedAt: String? = null,

	@b_2("price")
	val price: String? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("id")
	val id: Int? = null,

	@b_2("validity")
	val validity: Int? = null

) : Serializable
