package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 方向（如风向）。
 * @param degrees 方向角度。
 * @param english 英文方向文本。
 * @param localized 本地化方向文本。
 */
data class Direction(
    @SerializedName("Degrees") val degrees: Int,
    @SerializedName("English") val english: String,
    @SerializedName("Localized") val localized: String
)
