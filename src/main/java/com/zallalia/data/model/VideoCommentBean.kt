/*
 * One page of video comments, as Gson reads it.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key continue fills the property skip.
 */
@Keep
data class VideoCommentBean(
    @SerializedName("video_comments")
    val videoComments: List<CommentBean>? = null,
    @SerializedName("continue")
    val skip: Int? = null
)
