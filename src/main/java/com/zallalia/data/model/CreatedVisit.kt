/*
 * Gson reads the JSON key visit into items, which is null when the key is absent.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreatedVisit(
    @SerializedName("visit")
    val items: VisitItem? = null
)
