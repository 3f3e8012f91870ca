package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A crop a farmer offers on the marketplace: the crop, quantity, grade, asking price and when and
 * where it can be had. status 0 is pending, 1 confirmed, any other value rejected.
 */
@Keep
data class MarketItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("farmer_id")
	val farmerId: Int? = null,

	@field:SerializedName("farmer")
	val farmer: Farmer? = null,

	@field:SerializedName("crop_id")
	val cropId: Int? = null,

	@field:SerializedName("crop_name")
	val cropName: String? = null,

	@field:SerializedName("variety_id")
	val varietyId: Int? = null,

	@field:SerializedName("grade")
	val grade: String? = null,

	@field:SerializedName("qty")
	val qty: String? = null,

	@field:SerializedName("excepting_price")
	val exceptingPrice: String? = null,

	@field:SerializedName("market_place_date")
	val marketPlaceDate: String? = null,

	@field:SerializedName("market_place_time")
	val marketPlaceTime: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("latitude")
	val latitude: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
) : java.io.Serializable
