/*
 * Gson model of one store entry; every field is nullable and defaults to null, so keys missing
 * from the JSON stay null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreItem(
    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("image_path")
    val imagePath: String? = null,

    @SerializedName("address_1")
    val address1: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName(value = "id", alternate = ["visit_id"])
    val id: Int? = null,

    @SerializedName("phone_code")
    val phoneCode: String? = null
)
