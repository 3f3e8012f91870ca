package app.weather

import com.google.gson.annotations.SerializedName

/** The forecast's summary: its text, category and severity, and the period it covers. */
data class Headline(
    @SerializedName("EffectiveDate") val effectiveDate: String? = null,
    @SerializedName("EffectiveEpochDate") val effectiveEpochDate: Long? = null,
    @SerializedName("Severity") val severity: Int? = null,
    @SerializedName("Text") val text: String? = null,
    @SerializedName("Category") val category: String? = null,
    @SerializedName("EndDate") val endDate: String? = null,
    @SerializedName("EndEpochDate") val endEpochDate: Long? = null,
    @SerializedName("MobileLink") val mobileLink: String? = null,
    @SerializedName("Link") val link: String? = null
)
