/*
 * Holds optional minimum and maximum temperatures read by Gson; either may be null.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class TemperatureRange(

    @SerializedName("Minimum")
    val minimum: MinimumMeasure? = null,

    @SerializedName("Maximum")
    val maximum: MaximumMeasure? = null
) {
    /**
     * Prints under the name Temperature rather than TemperatureRange.
     */
    override fun toString(): String = "Temperature(minimum=$minimum, maximum=$maximum)"
}
