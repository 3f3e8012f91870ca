/*
 * Gson model that unwraps a single Visit nested under the visit key.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitSingleDataBean(
    @SerializedName("visit") val visit: Visit? = null,
)
