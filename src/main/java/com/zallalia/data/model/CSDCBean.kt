/*
 * Gson decodes lists of countries, states, cities and districts into this record, which implements
 * Serializable so it can go through Java serialization.
 */
package com.zallalia.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * cities, districts and states share the StatesItems element type, and entries in any of the lists
 * may be null.
 */
@Keep
data class CSDCBean(
    @SerializedName("cities")
    val cities: List<StatesItems?>? = null,
    @SerializedName("districts")
    val districts: List<StatesItems?>? = null,
    @SerializedName("countries")
    val countries: List<CountriesItem?>? = null,
    @SerializedName("states")
    val states: List<StatesItems?>? = null
) : Serializable
