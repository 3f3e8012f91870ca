/*
 * Gson shape of a response pairing a status code and message with per-index GeoJSON records.
 */
package app.model.analysis

import com.google.gson.annotations.SerializedName

data class GeoJsonResponse(
    @SerializedName("data")
    val data: List<IndexGeoJsonData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
