/*
 * Holds one report record that Gson fills from JSON, each property bound to the key in its
 * @SerializedName annotation rather than to its Kotlin name. Every field is nullable and defaults
 * to null, so keys missing from the payload simply read as null.
 */
package app.cpr

import com.zallalia.data.model.CprGarviLia
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson can call.
 * Renaming a property is harmless, but editing an annotation string changes which JSON key is
 * read. Nested objects and lists are parsed into their declared types.
 */
data class CprItem(
    @SerializedName("currentWeek")     val currentWeek: String? = null,
    @SerializedName("week_from_date") val weekFromDate: String? = null,
    @SerializedName("week_end_date")  val weekEndDate: String? = null,
    @SerializedName("biotic_url")     val bioticUrl: String? = null,
    @SerializedName("abiotic_url")    val abioticUrl: String? = null,
    @SerializedName("nutritional_url") val nutritionalUrl: String? = null,
    @SerializedName("farm_geojson_url") val farmGeoJsonUrl: String? = null,

    @SerializedName("user_farm_latitute")  val userFarmLatitude: Double? = null,
    @SerializedName("user_farm_longitude") val userFarmLongitude: Double? = null,

    @SerializedName("biotic")       val bioticStress: String? = null,
    @SerializedName("abiotic")      val abioticStress: String? = null,
    @SerializedName("nutritional")  val nutritionalStress: String? = null,

    @SerializedName("cropCalender") val garviLia: List<CprGarviLia>? = null,
    @SerializedName("weeksOperation") val weeksOperation: List<String>? = null,

    @SerializedName("advisor_details") val advisorDetails: AdvisorDetails? = null,
    @SerializedName("vendor_details")  val vendorDetails: VendorDetails? = null
)
