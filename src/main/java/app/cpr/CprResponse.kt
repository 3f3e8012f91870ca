/*
 * Wraps the report record found under the "cpr_data" key.
 */
package app.cpr

import com.google.gson.annotations.SerializedName

data class CprResponse(
    @SerializedName("cpr_data") val cprData: CprItem? = null
)
