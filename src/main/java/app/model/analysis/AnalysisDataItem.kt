/*
 * Holds one analysis entry parsed by Gson from the JSON keys date_of_analysis, index_id and
 * prakshep_id, all kept as strings.
 */
package app.model.analysis

import com.google.gson.annotations.SerializedName

data class AnalysisDataItem(
    @SerializedName("date_of_analysis")
    val dateOfAnalysis: String,
    @SerializedName("index_id")
    val indexId: String,
    @SerializedName("prakshep_id")
    val prakshepId: String
) {
    override fun toString(): String =
        "Data(dateOfAnalysis=$dateOfAnalysis, indexId=$indexId, prakshepId=$prakshepId)"
}
