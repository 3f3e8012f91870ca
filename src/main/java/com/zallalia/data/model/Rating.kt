/*
 * Carries one survey rating number, which Gson reads from the JSON key given in @SerializedName. A
 * missing key leaves it null, and two such instances are equal.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep()
public final data class Rating constructor(@SerializedName(value = "survery_rating")
                                           public final val surveryRating: Int? = null) {
    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is Rating) {
            if (this.surveryRating != other.surveryRating) {
                return false
            }
            return true
        }
        return false
    }

    public final override fun hashCode(): Int {
        // An Int hashes to its own value, so a rating of 4 gives 4, and null gives 0.
        return this.surveryRating?.hashCode() ?: 0
    }

    public final override fun toString(): String {
        return "Rating(surveryRating=" + this.surveryRating + ")"
    }
}
