/*
 * Holds one crop entry from JSON, with its name, id, productId and a nested pivot object.
 * Equality, hashing and the string form cover all four fields. Equality and hashing of pivot rely
 * on Pivot's own equals and hashCode.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep()
public final data class RecommendedCropsItem constructor(
    @SerializedName(value = "product_id")
    public final val productId: Int? = null,
    @SerializedName(value = "name")
    public final val name: String? = null,
    @SerializedName(value = "pivot")
    public final val pivot: Pivot? = null,
    @SerializedName(value = "id")
    public final val id: Int? = null
) {
    public final override fun toString(): String {
        return "RecommendedCropsItem(productId=" + this.productId + ", name=" + this.name + ", pivot=" + this.pivot + ", id=" + this.id + ")"
    }

    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is RecommendedCropsItem) {
            if (this.productId != other.productId) {
                return false
            }
            if (this.name != other.name) {
                return false
            }
            if (this.pivot != other.pivot) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            return true
        }
        return false
    }

    public final override fun hashCode(): Int {
        // Nulls count as 0 and each step multiplies by 31. With productId = 1, id = 3 and the rest
        // null: 1·31·31·31 + 3 = 29791 + 3 = 29794.
        return ((((((this.productId?.hashCode() ?: 0) * 31) + (this.name?.hashCode() ?: 0)) * 31) +
                (this.pivot?.hashCode() ?: 0)) * 31) + (this.id?.hashCode() ?: 0)
    }
}
