package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * A null filters is possible. Callers must handle it before reading any filter values.
 */
@Keep
data class FilterBean(

    @field:b_2("filters")
    val filters: Filters? = null
)
