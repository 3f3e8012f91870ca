/*
 * Holds one question that Gson parses from JSON, together with selectedAns, which can be set after
 * parsing. The whole data class has no Serializable marker. Both timestamps are typed Any?, so
 * their runtime type is whatever Gson builds from the JSON value. Equality, hashing and the string
 * form cover all eight properties.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep()
public final data class QuestionItem constructor(
    @SerializedName(value = "updated_at")
    public final val updatedAt: Any? = null,
    @SerializedName(value = "question_type")
    public final val questionType: Int? = null,
    @SerializedName(value = "question_name")
    public final val questionName: String? = null,
    public final var selectedAns: String? = null,
    @SerializedName(value = "created_at")
    public final val createdAt: Any? = null,
    @SerializedName(value = "id")
    public final val id: Int? = null,
    @SerializedName(value = "feedback_type")
    public final val feedbackType: Int? = null,
    @SerializedName(value = "question_radio_dropdown")
    public final val questionRadioDropdown: String? = null
) {
    public final override fun toString(): String {
        return "QuestionItem(updatedAt=" + this.updatedAt + ", questionType=" + this.questionType + ", questionName=" + this.questionName + ", selectedAns=" + this.selectedAns + ", createdAt=" + this.createdAt + ", id=" + this.id + ", feedbackType=" + this.feedbackType + ", questionRadioDropdown=" + this.questionRadioDropdown + ")"
    }

    /**
     * updatedAt and createdAt are compared with the equals of the object Gson made for them.
     * Because selectedAns takes part, storing an answer changes whether two parsed copies of the
     * same question are equal.
     */
    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is QuestionItem) {
            if (this.updatedAt != other.updatedAt) {
                return false
            }
            if (this.questionType != other.questionType) {
                return false
            }
            if (this.questionName != other.questionName) {
                return false
            }
            if (this.selectedAns != other.selectedAns) {
                return false
            }
            if (this.createdAt != other.createdAt) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            if (this.feedbackType != other.feedbackType) {
                return false
            }
            if (this.questionRadioDropdown != other.questionRadioDropdown) {
                return false
            }
            return true
        }
        return false
    }

    public final override fun hashCode(): Int {
        // Nulls count as 0 and each step multiplies by 31. If only id = 2 is set, the first four
        // give 0, then ((0·31 + 0)·31 + 2) = 2, then 2·31 = 62 and 62·31 = 1922 for the last two
        // null fields.
        val updatedAtResult: Int = (((((((this.updatedAt?.hashCode() ?: 0) * 31) + (this.questionType?.hashCode() ?: 0)) * 31) + (this.questionName?.hashCode() ?: 0)) * 31) +
                (this.selectedAns?.hashCode() ?: 0))
        return ((((((updatedAtResult * 31) + (this.createdAt?.hashCode() ?: 0)) * 31) + (this.id?.hashCode() ?: 0)) * 31) +
                (this.feedbackType?.hashCode() ?: 0)) * 31 + (this.questionRadioDropdown?.hashCode() ?: 0)
    }
}
