package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Here skip is an Int, unlike the string skip in DraveNorBean.
 */
@Keep
data class CropListBean(
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: Int? = null,
    @SerializedName("crops") val crops: List<CropsItem>? = null
)
