package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

@Keep
data class FarmerEvvomexBean(

    @field:b_2("items")
    val items: List<SoltestItem>? = null
)
