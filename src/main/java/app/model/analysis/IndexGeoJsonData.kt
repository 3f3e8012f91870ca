/*
 * Holds one index record read by Gson, adding a GeoJSON URL string and a season id to the fields
 * AnalysisDataItem carries.
 */
package app.model.analysis

import com.google.gson.annotations.SerializedName

data class IndexGeoJsonData(
    @SerializedName("date_of_analysis")
    val dateOfAnalysis: String,
    @SerializedName("index_geojson_url")
    val indexGeojsonUrl: String,
    @SerializedName("index_id")
    val indexId: String,
    @SerializedName("prakshep_id")
    val prakshepId: String,
    @SerializedName("season_id")
    val seasonId: String
) {
    /**
     * Prints under the label Data, not the class name, so its output matches AnalysisDataItem's
     * format.
     */
    override fun toString(): String =
        "Data(dateOfAnalysis=$dateOfAnalysis, indexGeojsonUrl=$indexGeojsonUrl, indexId=$indexId, " +
            "prakshepId=$prakshepId, seasonId=$seasonId)"
}
