/*
 * Carries filter options from JSON: lists of diseases and crops plus a price range.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Both prices arrive as strings, so callers must parse them before comparing.
 */
@Keep
data class Filters(

    @field:SerializedName("max_price")
    val maxPrice: String? = null,

    @field:SerializedName("min_price")
    val minPrice: String? = null,

    @field:SerializedName("diseases")
    val diseases: List<DiseasesItem>? = null,

    @field:SerializedName("crops")
    val crops: List<Crops>? = null
)
