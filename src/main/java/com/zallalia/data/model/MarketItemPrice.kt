/*
 * Holds one market price record as Gson reads it from JSON, each field bound to its snake_case
 * key. Every value, the prices and the active flag included, stays a nullable string, so callers
 * must parse numbers themselves.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class MarketItemPrice(
    @SerializedName("id")         var id: String?           = null,
    @SerializedName("source")     var source: String?       = null,
    @SerializedName("state")      var state: String?        = null,
    @SerializedName("district")   var district: String?    = null,
    @SerializedName("market")     var market: String?       = null,
    @SerializedName("commodity")  var commodity: String?    = null,
    @SerializedName("variety")    var variety: String?      = null,
    @SerializedName("arrival_date") var arrivalDate: String? = null,
    @SerializedName("min_price")  var minPrice: String?     = null,
    @SerializedName("max_price")  var maxPrice: String?     = null,
    @SerializedName("modal_price") var modalPrice: String?   = null,
    @SerializedName("price_change") var priceChange: String? = null,
    @SerializedName("is_active")  var isActive: String?     = null
)
