package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * The property is named items but holds a single FarmerListItem, which defaults to null.
 */
@Keep
data class FarmerData(

    @b_2("item")
    val items: FarmerListItem? = null

) : Serializable
