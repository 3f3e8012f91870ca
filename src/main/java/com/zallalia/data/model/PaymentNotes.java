/*
 * Gson model holding four free-text note fields: buyer name, email, phone and purpose. Each is a
 * nullable String bound from its JSON key.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentNotes {

    @SerializedName("buyer_name")
    private String buyerName;

    @SerializedName("email")
    private String email;

    /**
     * Phone is a String, so formatting, leading zeros and a plus sign are kept; no format is
     * checked.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("purpose")
    private String purpose;

    public final String getBuyerName() {
        return this.buyerName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
