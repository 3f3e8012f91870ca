/*
 * Maps a JSON record that links a visit to a vendor, with both ids nullable.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PivotVisit(
    @SerializedName("ae_visit_id")
    val aeVisitId: Int? = null,
    @SerializedName("vendor_id")
    val vendorId: Int? = null

)
