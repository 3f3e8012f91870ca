/*
 * Gson-parsed response holding a "skip" count and a list whose entries may themselves be null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductCategoryBean(

    @field:SerializedName("skip")
    val skip: Int? = null,

    @field:SerializedName("category")
    val category: List<CategoryItem?>? = null
)
