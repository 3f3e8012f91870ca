/*
 * Holds an immutable user profile parsed by Gson, Serializable for Java serialization, which also
 * needs PlanData to be Serializable.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, leaving
 * planId at 1 when its key is absent.
 */
@Keep
data class UserData(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("plan")
    val plan: PlanData? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("plan_id")
    val planId: Int? = 1,
    @SerializedName("phone_code")
    val phoneCode: String? = null,
    @SerializedName("default_address")
    val defaultAddress: String? = null
): Serializable
