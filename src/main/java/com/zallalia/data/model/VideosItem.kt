/*
 * One video entry read from JSON by Gson: name, description, id and a YouTube URL.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization.
 */
@Keep
data class VideosItem(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("youtube_url")
    val youtubeUrl: String? = null
) : Serializable
