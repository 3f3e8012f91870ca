package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Kept from shrinking and renaming. isActive and isDefault are Int flags rather than Boolean.
 * address1, address2, latitude, longitude and deletedAt are typed Any?, so callers must check
 * their runtime type before use. Every property defaults to null.
 */
@Keep
data class FarmerDefaultAddress(
    @b_2("country") val country: String? = null,
    @b_2("pincode") val pincode: String? = null,
    @b_2("is_active") val isActive: Int? = null,
    @b_2("taluk") val taluk: String? = null,
    @b_2("city") val city: String? = null,
    @b_2("address_1") val address1: Any? = null,
    @b_2("address_2") val address2: Any? = null,
    @b_2("latitude") val latitude: Any? = null,
    @b_2("created_at") val createdAt: String? = null,
    @b_2("is_default") val isDefault: Int? = null,
    @b_2("deleted_at") val deletedAt: Any? = null,
    @b_2("updated_at") val updatedAt: String? = null,
    @b_2("user_id") val userId: String? = null,
    @b_2("phone") val phone: String? = null,
    @b_2("district") val district: String? = null,
    @b_2("id") val id: Int? = null,
    @b_2("state") val state: String? = null,
    @b_2("district_id") val districtId: Int? = null,
    @b_2("state_id") val stateId: Int? = null,
    @b_2("country_id") val countryId: Int? = null,
    @b_2("phone_code") val phoneCode: String? = null,
    @b_2("longitude") val longitude: Any? = null,
    @b_2("city_id") val cityId: Int? = null
)
