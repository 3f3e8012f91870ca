package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * plan is typed Any?, so serializing a Farmer fails unless the plan value is itself Serializable.
 */
@Keep
data class Farmer(

    @b_2("phone")
    val phone: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("photo")
    val photo: String? = null,

    @b_2("plan")
    val plan: Any? = null,

    @b_2("id")
    val id: Int? = null,

    @b_2("full_address")
    val fullAddress: String? = null,

    @b_2("phone_code")
    val phoneCode: String? = null
) : Serializable
