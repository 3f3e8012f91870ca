/*
 * Holds a category entry for Gson decoding, and Serializable allows java.io serialization.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The name property reads the product_category_name key, not name.
 */
@Keep
data class CategoryItem(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("product_category_name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: Int? = null,
) : Serializable
