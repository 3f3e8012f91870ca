/*
 * Holds one purpose record that Gson fills from JSON, using the keys named by each
 * @SerializedName, plus an isSelected flag that can be changed after parsing. @Keep stops code
 * shrinking from renaming or removing the class, and Serializable lets instances go through Java
 * serialization. Equality, hashing and the string form all use all seven properties.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * when Gson uses it, a key missing from the JSON leaves isSelected false and the rest null.
 */
@Keep()
public final data class PurposesItem constructor(
    @SerializedName(value = "is_active")
    public final val isActive: Int? = null,
    @SerializedName(value = "updated_at")
    public final val updatedAt: String? = null,
    @SerializedName(value = "name")
    public final val name: String? = null,
    @SerializedName(value = "created_at")
    public final val createdAt: String? = null,
    @SerializedName(value = "id")
    public final val id: Int? = null,
    @SerializedName(value = "isSelected")
    public final var isSelected: Boolean? = false,
    @SerializedName(value = "deleted_at")
    public final val deletedAt: String? = null
) : Serializable {
    public final override fun toString(): String {
        return "PurposesItem(isActive=" + this.isActive + ", updatedAt=" + this.updatedAt + ", name=" + this.name + ", createdAt=" + this.createdAt + ", id=" + this.id + ", isSelected=" + this.isSelected + ", deletedAt=" + this.deletedAt + ")"
    }

    /**
     * isSelected is part of equality and hashing, so changing it on an item already stored in a
     * HashSet or used as a HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is PurposesItem) {
            if (this.isActive != other.isActive) {
                return false
            }
            if (this.updatedAt != other.updatedAt) {
                return false
            }
            if (this.name != other.name) {
                return false
            }
            if (this.createdAt != other.createdAt) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            if (this.isSelected != other.isSelected) {
                return false
            }
            if (this.deletedAt != other.deletedAt) {
                return false
            }
            return true
        }
        return false
    }

    public final override fun hashCode(): Int {
        // Nulls count as 0 and each step multiplies by 31. For example, with only id = 5 and
        // isSelected still false: the first four give 0, then (5·31 + 1237)·31 + 0 = 43152, where
        // 1237 is the hash of false.
        val isActiveResult: Int = (((((((this.isActive?.hashCode() ?: 0) * 31) + (this.updatedAt?.hashCode() ?: 0)) * 31) + (this.name?.hashCode() ?: 0)) * 31) +
                (this.createdAt?.hashCode() ?: 0))
        return (((((isActiveResult * 31) + (this.id?.hashCode() ?: 0)) * 31) + (this.isSelected?.hashCode() ?: 0)) * 31) + (this.deletedAt?.hashCode() ?: 0)
    }
}
