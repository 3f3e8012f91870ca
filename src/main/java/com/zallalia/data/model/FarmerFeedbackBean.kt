/*
 * Pairs a Rating summary with FeedbackItem entries from one JSON response.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Either field stays null when its key is missing.
 */
@Keep
data class FarmerFeedbackBean(
    @SerializedName("rating") val rating: Rating? = null,
    @SerializedName("items") val items: List<FeedbackItem>? = null
)
