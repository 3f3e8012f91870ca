package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * take and skip are Strings while totalCount is Int, so parse them before arithmetic.
 */
@Keep
data class FarmerExeBean(
    @b_2("take") val take: String? = null,
    @b_2("total_count") val totalCount: Int? = null,
    @b_2("skip") val skip: String? = null,
    @b_2("items") val items: List<FarmerListItem>? = null
)
