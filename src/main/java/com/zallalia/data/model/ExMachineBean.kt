/*
 * Gson-parsed wrapper whose items key holds a single MachineItem, not a list.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class ExMachineBean(
    @SerializedName("items")
    val items: MachineItem? = null
)
