package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * rating and items both default to null; treat a null items as no feedback.
 */
@Keep
data class FarmerFeedbackBean(
    @b_2("rating") val rating: Rating? = null,
    @b_2("items") val items: List<FeedbackItem>? = null
)
