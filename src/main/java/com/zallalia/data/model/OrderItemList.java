/*
 * Holds a trimmed item record (id, order id, image, name, variant, paid amount and quantity) that
 * Gson reads from matching snake_case keys. It has no status, tracking or cancellation fields, and
 * its accessors only store and return values, with boxed types leaving missing keys as null.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class OrderItemList {
    @SerializedName("id")
    private Integer id;
    @SerializedName("order_id")
    private Integer orderId;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("variant")
    private String variant;
    /**
     * The paid amount is a String as sent and is not split per unit by quantity here; callers
     * parse it before any arithmetic.
     */
    @SerializedName("paid_amount")
    private String paidAmount;
    @SerializedName("quantity")
    private Integer quantity;

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final String getPaidAmount() {
        return this.paidAmount;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getVariant() {
        return this.variant;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final void setVariant(String variant) {
        this.variant = variant;
    }
}
