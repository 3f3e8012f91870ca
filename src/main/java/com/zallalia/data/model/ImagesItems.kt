/*
 * Gson-mapped, Java-serializable image record; each snake_case JSON key maps to a nullable
 * property, and a missing key leaves it null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep protects the class and its fields from shrinking, so Gson reflection still finds them.
 */
@Keep
data class ImagesItems (@SerializedName("path") val path : String? = null,
@SerializedName("is_active") val isActive : Int? = null,
@SerializedName("updated_at") val updatedAt : String? = null,
@SerializedName("product_id") val productId : Int? = null,
@SerializedName("created_at") val createdAt : String? = null,
@SerializedName("ranking") val ranking : Int? = null,
@SerializedName("id") val id : Int? = null,
@SerializedName("type") val type : Int? = null,
@SerializedName("url") val url : String? = null
): Serializable {
    /**
     * Prints all nine properties in declaration order, with null printed literally.
     */
    override fun toString(): String {
        return "ImagesItems(path=$path, isActive=$isActive, updatedAt=$updatedAt, productId=$productId, createdAt=$createdAt, ranking=$ranking, id=$id, type=$type, url=$url)"
    }
}
