package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * phoneCode is an Int here, while Farmer keeps it as a String; every field defaults to null.
 */
@Keep
data class Executive(
    @b_2("id")
    val id: Int? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("phone_code")
    val phoneCode: Int? = null,

    @b_2("phone")
    val phone: String? = null,

    @b_2("image_url")
    val imageUrl: String? = null
) : Serializable
