/*
 * Carries a variant's id, name and quantity, read from JSON by Gson through the field-level
 * SerializedName keys.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization.
 */
@Keep
data class SelectedVariant(

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("quantity")
    val quantity: Int? = null
) : Serializable
