/*
 * Groups a Maximum reading and a MinimumPair under the JSON keys Maximum and Minimum.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class Past12HourRange(
    @SerializedName("Maximum")
    val maximum: Maximum,
    @SerializedName("Minimum")
    val minimum: MinimumPair
)
