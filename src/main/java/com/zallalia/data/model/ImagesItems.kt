package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2
import java.io.Serializable

/**
 * Same fields and keys as ImageItem, but a separate class, so an instance never equals an
 * ImageItem.
 */
@Keep
data class ImagesItems (@b_2("path") val path : String? = null,
@b_2("is_active") val isActive : Int? = null,
@b_2("updated_at") val updatedAt : String? = null,
@b_2("product_id") val productId : Int? = null,
@b_2("created_at") val createdAt : String? = null,
@b_2("ranking") val ranking : Int? = null,
@b_2("id") val id : Int? = null,
@b_2("type") val type : Int? = null,
@b_2("url") val url : String? = null
): Serializable {
    /**
     * Matches the generated data-class format; update it whenever a field is added.
     */
    override fun toString(): String {
        return "ImagesItems(path=$path, isActive=$isActive, updatedAt=$updatedAt, productId=$productId, createdAt=$createdAt, ranking=$ranking, id=$id, type=$type, url=$url)"
    }
}
