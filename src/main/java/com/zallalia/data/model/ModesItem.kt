package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Same fields as Mode, except deletedAt is a String or null.
 */
@Keep
data class ModesItem(
    @b_2("is_active") val isActive: Int? = null,
    @b_2("updated_at") val updatedAt: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("created_at") val createdAt: String? = null,
    @b_2("id") val id: Int? = null,
    @b_2("deleted_at") val deletedAt: String? = null
)
