package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * Serializable, so any field added here must itself be serializable; every field defaults to null,
 * so absent values never fail construction.
 */
@Keep
data class ImageItem (@b_2("path") val path : String? = null,
@b_2("is_active") val isActive : Int? = null,
@b_2("updated_at") val updatedAt : String? = null,
@b_2("product_id") val productId : Int? = null,
@b_2("created_at") val createdAt : String? = null,
@b_2("ranking") val ranking : Int? = null,
@b_2("id") val id : Int? = null,
@b_2("type") val type : Int? = null,
@b_2("url") val url : String? = null
): Serializable {
    override fun toString(): String {
        return "ImageItem(path=$path, isActive=$isActive, updatedAt=$updatedAt, productId=$productId, createdAt=$createdAt, ranking=$ranking, id=$id, type=$type, url=$url)"
    }
}
