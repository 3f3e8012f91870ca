package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Every field may be null, and items may also hold null entries, so check each element before use.
 */
@Keep
data class ExGalroTiaBean(
    @b_2("take")
    val take: String? = null,
    @b_2("total_count")
    val totalCount: Int? = null,
    @b_2("skip")
    val skip: String? = null,
    @b_2("items")
    val items: List<LabourItem?>? = null
)
