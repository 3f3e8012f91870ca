/*
 * Wraps the items list of a feedback response, as parsed by Gson. Both the list and its elements
 * may be null. Equality uses the list's equals, so order matters and each QuestionItem, including
 * selectedAns, is compared.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep()
public final data class QuestionaireFeedback constructor(@SerializedName(value = "items")
                                                         public final val items: List<QuestionItem?>? = null) {
    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is QuestionaireFeedback) {
            if (this.items != other.items) {
                return false
            }
            return true
        }
        return false
    }

    public final override fun hashCode(): Int {
        // A null list hashes to 0, the same hash as a list that is only equal to itself.
        return this.items?.hashCode() ?: 0
    }

    public final override fun toString(): String {
        return "QuestionaireFeedback(items=" + this.items + ")"
    }
}
