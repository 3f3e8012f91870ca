package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * The property is named feedback, but the string given with it is "item". Renaming the property
 * does not change that string.
 */
@Keep
data class FeedbackBean(

    @field:b_2("item")
    val feedback: Feedback? = null,

    @field:b_2("id")
    val id: Int? = null
)
