package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Every field is nullable, so an answer may arrive with no id or feedback id.
 */
@Keep
data class FeedbackItem(
    @field:b_2("survey_feedback_answer")
    val surveyFeedbackAnswer: String? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("survery_feedback_id")
    val surveryFeedbackId: Int? = null
)
