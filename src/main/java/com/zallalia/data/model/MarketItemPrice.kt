package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

@Keep
data class MarketItemPrice(
    @b_2("id")         var id: String?           = null,
    @b_2("source")     var source: String?       = null,
    @b_2("state")      var state: String?        = null,
    @b_2("district")   var district: String?    = null,
    @b_2("market")     var market: String?       = null,
    @b_2("commodity")  var commodity: String?    = null,
    @b_2("variety")    var variety: String?      = null,
    @b_2("arrival_date") var arrivalDate: String? = null,
    @b_2("min_price")  var minPrice: String?     = null,
    @b_2("max_price")  var maxPrice: String?     = null,
    @b_2("modal_price") var modalPrice: String?   = null,
    @b_2("price_change") var priceChange: String? = null,
    @b_2("is_active")  var isActive: String?     = null
)
