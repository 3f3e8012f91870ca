/*
 * Holds one farmer address record mapped from JSON by Gson. Each property is bound to a snake_case
 * key through @SerializedName and stays null when that key is absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FarmerDefaultAddress(
    @SerializedName("country") val country: String? = null,
    @SerializedName("pincode") val pincode: String? = null,
    @SerializedName("is_active") val isActive: Int? = null,
    @SerializedName("taluk") val taluk: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("address_1") val address1: Any? = null,
    @SerializedName("address_2") val address2: Any? = null,
    @SerializedName("latitude") val latitude: Any? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("is_default") val isDefault: Int? = null,
    @SerializedName("deleted_at") val deletedAt: Any? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("district_id") val districtId: Int? = null,
    @SerializedName("state_id") val stateId: Int? = null,
    @SerializedName("country_id") val countryId: Int? = null,
    @SerializedName("phone_code") val phoneCode: String? = null,
    @SerializedName("longitude") val longitude: Any? = null,
    @SerializedName("city_id") val cityId: Int? = null
)
