/*
 * Holds one plan record that Gson fills from JSON, matching each field to its @SerializedName key
 * and leaving it null when that key is missing. Being Serializable, the whole object can go
 * through Java serialization.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from renaming the fields Gson reads by reflection. Since every parameter
 * has a default, Gson can use the no-argument constructor, so currentPlan, which has no key, stays
 * 1 unless the JSON holds "currentPlan".
 */
@Keep
data class PlanItem(

    @SerializedName("image") val image: String? = null,
    @SerializedName("is_active")    val isActive: Int? = null,
    @SerializedName("image_url")    val imageUrl: String? = null,
    @SerializedName("created_at")    val createdAt: String? = null,
    @SerializedName("customise_crop_calendars")    val customiseCropCalendars: Int? = null,
    @SerializedName("satellite_imagery")    val satelliteImagery: Int? = null,
    @SerializedName("is_default")    val isDefault: Int? = null,
    @SerializedName("is_upgrade_default")    val isUpgradeDefault: Int? = null,
    @SerializedName("deleted_at")    val deletedAt: Any? = null,
    @SerializedName("url")    val url: String? = null,
    @SerializedName("notification_text")    val notificationText: String? = null,
    @SerializedName("soil_test_plan_id")    val evvoMexPlanId: Int? = null,
    @SerializedName("visits")    val visits: Int? = null,
    @SerializedName("soil_tests")    val soilTests: Int? = null,
    @SerializedName("updated_at")    val updatedAt: String? = null,
    @SerializedName("price")    val price: String? = null,
    @SerializedName("name")    val name: String? = null,
    @SerializedName("id")    val id: Int? = null,
    @SerializedName("validity")    val validity: Int? = null,
    var currentPlan: Int? = 1


) : Serializable
