/*
 * Gson model wrapping ProductItem entries together with take, skip and total_count values.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also serializes items, which succeeds only if ProductItem is
 * Serializable too.
 */
@Keep
data class VisitStoreProductBean(
    @SerializedName("take") val take: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("skip") val skip: String? = null,
    @SerializedName("items") val items: List<ProductItem>? = null
) : Serializable
