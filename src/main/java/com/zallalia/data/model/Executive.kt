/*
 * Holds a Gson-parsed executive record; Serializable lets Java serialization write it, and every
 * field defaults to null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
@Keep
data class Executive(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("phone_code")
    val phoneCode: Int? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null
) : Serializable
