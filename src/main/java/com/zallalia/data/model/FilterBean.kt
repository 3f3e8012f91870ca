/*
 * Wraps the "filters" object of a JSON response in a Filters instance.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FilterBean(

    @field:SerializedName("filters")
    val filters: Filters? = null
)
