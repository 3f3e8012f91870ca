/*
 * Wraps a single MarketItem read from the JSON data key.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class MarketPlaceData (

    @SerializedName("data") val data: MarketItem? = null

)
