/*
 * One page of videos plus a skip value, filled by Gson.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when its key is absent.
 */
@Keep
data class VideoListBean(
    @SerializedName("videos")
    val videos: List<VideosItem>? = null,

    @SerializedName("skip")
    val skip: Int? = null
)
