/*
 * Wraps one Feedback, read from the JSON key "item", together with an id.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FeedbackBean(

    @field:SerializedName("item")
    val feedback: Feedback? = null,

    @field:SerializedName("id")
    val id: Int? = null
)
