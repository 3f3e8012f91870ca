package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Holds a single MarketItem; data stays null unless one is supplied.
 */
@Keep
data class MarketPlaceData (

    @b_2("data") val data: MarketItem? = null

)
