/*
 * Gson decodes one JSON item with name, id and value keys into this record.
 */
package com.zallalia.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AttributeValuesItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("value")
    val value: String? = null
)
