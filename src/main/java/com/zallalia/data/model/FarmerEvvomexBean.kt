/*
 * Holds the "items" array of a JSON response as SoltestItem objects.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FarmerEvvomexBean(

    @field:SerializedName("items")
    val items: List<SoltestItem>? = null
)
