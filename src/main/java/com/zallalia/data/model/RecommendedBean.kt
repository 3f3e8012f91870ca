/*
 * Wraps the products list of a response, as parsed by Gson. Equality and hashing come from the
 * list, so two beans match only when both hold equal ProductsItem entries in the same order, or
 * both hold null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep()
public final data class RecommendedBean constructor(
    @SerializedName(value = "products")
    public final val products: List<ProductsItem?>? = null
) {
    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is RecommendedBean) {
            if (this.products != other.products) {
                return false
            }
            return true
        }
        return false
    }

    public final override fun hashCode(): Int {
        return this.products?.hashCode() ?: 0
    }

    public final override fun toString(): String {
        return "RecommendedBean(products=" + this.products + ")"
    }
}
