/*
 * Holds a Gson-parsed farmer record, Serializable for Java serialization; plan is typed Any, so
 * Gson fills it with a generic map, list, string, number or boolean.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * phoneCode is a String here, unlike the Int in Executive, so comparing the two needs a
 * conversion.
 */
@Keep
data class Farmer(

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("photo")
    val photo: String? = null,

    @SerializedName("plan")
    val plan: Any? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("full_address")
    val fullAddress: String? = null,

    @SerializedName("phone_code")
    val phoneCode: String? = null
) : Serializable
