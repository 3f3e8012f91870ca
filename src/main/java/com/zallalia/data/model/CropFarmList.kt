package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Uses the same paging keys as DraveNorBean, plus msg. Any key missing from the JSON leaves its
 * field null.
 */
@Keep
data class CropFarmList(@SerializedName("msg") val msg: String? = null,
    @SerializedName("take") val take: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: String? = null,
    @SerializedName("items") val items: List<ItemsFarm>? = null)
