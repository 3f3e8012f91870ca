/*
 * Wraps a list of Data plot records with the response message and status.
 */
package app.model.analysis

import com.google.gson.annotations.SerializedName

data class PlotInfoResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
