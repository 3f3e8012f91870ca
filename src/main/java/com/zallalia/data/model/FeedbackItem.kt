/*
 * Holds one survey feedback answer with its own id and a parent id. Gson matches the
 * "survery_feedback_id" key exactly as written.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FeedbackItem(
    @field:SerializedName("survey_feedback_answer")
    val surveyFeedbackAnswer: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("survery_feedback_id")
    val surveryFeedbackId: Int? = null
)
