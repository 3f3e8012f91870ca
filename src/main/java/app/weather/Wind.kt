/*
 * Joins a wind Direction with its SpeedPair, which Gson reads from the JSON keys Direction and
 * Speed.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class Wind(
    @SerializedName("Direction")
    val direction: Direction,
    @SerializedName("Speed")
    val speed: SpeedPair
)
