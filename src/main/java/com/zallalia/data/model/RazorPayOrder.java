/*
 * Holds an order object decoded by Gson: amounts, attempt count, a creation value, currency,
 * entity, id, receipt, status, a nested notes object and an untyped offer id. All numeric fields
 * are Integer, so a missing key gives null rather than 0, and callers must unbox with care. The
 * setters overwrite fields and check nothing, and no fields depend on each other.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RazorPayOrder {
    /**
     * An Integer holds at most 2147483647; a larger JSON number makes Gson fail the whole parse
     * instead of storing a wrong value. This limit applies to amountDue, amountPaid, attempts and
     * createdAt too.
     */
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("amount_due")
    private Integer amountDue;
    @SerializedName("amount_paid")
    private Integer amountPaid;
    @SerializedName("attempts")
    private Integer attempts;
    /**
     * Kept as a plain Integer with no conversion, so any date handling is left to the caller.
     */
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("currency")
    private String currency;
    @SerializedName("entity")
    private String entity;
    @SerializedName("id")
    private String id;
    /**
     * Decoded into a PaymentNotes object in the same Gson pass, and null when the key is missing.
     */
    @SerializedName("notes")
    private PaymentNotes notes;
    /**
     * Untyped, so under default Gson settings a number arrives as Double and a string as String;
     * callers must check the type.
     */
    @SerializedName("offer_id")
    private Object offerId;
    @SerializedName("receipt")
    private String receipt;
    @SerializedName("status")
    private String status;

    public final Integer getAmount() {
        return this.amount;
    }

    public final Integer getAmountDue() {
        return this.amountDue;
    }

    public final Integer getAmountPaid() {
        return this.amountPaid;
    }

    public final Integer getAttempts() {
        return this.attempts;
    }

    public final Integer getCreatedAt() {
        return this.createdAt;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getEntity() {
        return this.entity;
    }

    public final String getId() {
        return this.id;
    }

    public final PaymentNotes getNotes() {
        return this.notes;
    }

    public final Object getOfferId() {
        return this.offerId;
    }

    public final String getReceipt() {
        return this.receipt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAmount(Integer amount) {
        this.amount = amount;
    }

    public final void setAmountDue(Integer amountDue) {
        this.amountDue = amountDue;
    }

    public final void setAmountPaid(Integer amountPaid) {
        this.amountPaid = amountPaid;
    }

    public final void setAttempts(Integer attempts) {
        this.attempts = attempts;
    }

    public final void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setEntity(String entity) {
        this.entity = entity;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNotes(PaymentNotes notes) {
        this.notes = notes;
    }

    public final void setOfferId(Object offerId) {
        this.offerId = offerId;
    }

    public final void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
