/*
 * Pairs the otp string with a user object, as Gson parses them from the JSON response. otp is a
 * var, so it can be replaced after parsing, and it then changes both equality and hashing.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep()
public final data class RegisterBean constructor(
    @SerializedName(value = "otp")
    public final var otp: String? = null,
    @SerializedName(value = "user")
    public final val user: User? = null
) {
    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is RegisterBean) {
            if (this.otp != other.otp) {
                return false
            }
            if (this.user != other.user) {
                return false
            }
            return true
        }
        return false
    }

    public final override fun hashCode(): Int {
        // The hash is the otp hash times 31 plus the user hash, with null as 0. For example, otp
        // "7" (hash 55) and no user give 55·31 = 1705.
        val otpResult: Int = (this.otp?.hashCode() ?: 0) * 31
        return otpResult + (this.user?.hashCode() ?: 0)
    }

    public final override fun toString(): String {
        return "RegisterBean(otp=" + this.otp + ", user=" + this.user + ")"
    }
}
