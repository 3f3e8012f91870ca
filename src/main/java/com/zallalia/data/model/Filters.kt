package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * The prices are strings, not numbers. They must be parsed before comparing, and either one may be
 * null on its own.
 */
@Keep
data class Filters(

    @field:b_2("max_price")
    val maxPrice: String? = null,

    @field:b_2("min_price")
    val minPrice: String? = null,

    @field:b_2("diseases")
    val diseases: List<DiseasesItem>? = null,

    @field:b_2("crops")
    val crops: List<Crops>? = null
)
