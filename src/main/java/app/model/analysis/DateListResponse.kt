/*
 * Gson shape of a response with a status code and analysis entries.
 */
package app.model.analysis

import com.google.gson.annotations.SerializedName

data class DateListResponse(
    @SerializedName("data")
    val data: List<AnalysisDataItem>,
    @SerializedName("status")
    val status: Int
)
