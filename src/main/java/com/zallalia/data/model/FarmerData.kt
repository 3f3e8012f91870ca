/*
 * Gson wrapper that reads the singular JSON key item into the property named items.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FarmerData(

    @SerializedName("item")
    val items: FarmerListItem? = null

) : Serializable
