package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Despite its name, items holds a single MachineItem rather than a list; it defaults to null.
 */
@Keep
data class ExMachineBean(
    @b_2("items")
    val items: MachineItem? = null
)
