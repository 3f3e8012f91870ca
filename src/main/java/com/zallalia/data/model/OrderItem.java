/*
 * Models one ordered item as Gson reads it from JSON. It carries the same amount, status and
 * tracking fields as OrderDroneItem, plus an order_track_link and a delivery_partner that starts
 * as "unassigned". Annotated fields map to snake_case keys, amounts stay as strings, and the
 * accessors store and return values unchanged apart from that default.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class OrderItem{
    @SerializedName("id")
    private Integer id;

    @SerializedName("order_id")
    private Integer orderId;

    /**
     * An Integer flag rather than a boolean; null when the key is absent, so numeric comparisons
     * need a null check first.
     */
    @SerializedName("is_cancelled")
    private Integer isCancelled;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("variant")
    private String variant;

    @SerializedName("tracking_number")
    private String trackingNumber;

    @SerializedName("tracking_link")
    private String trackingLink;

    @SerializedName("tracking_status")
    private String trackingStatus;

    /**
     * orderStatus text and orderStatusId are stored as sent and are not derived from each other,
     * so updating one setter leaves the other unchanged.
     */
    @SerializedName("order_status")
    private String orderStatus;

    /**
     * Read from order_track_link, a different key from tracking_link; the two links are stored
     * separately and either may be null.
     */
    @SerializedName("order_track_link")
    private String orderTrackLink;

    /**
     * Gson builds this class through its implicit no-argument constructor, so the initializer runs
     * first; when delivery_partner is absent the value stays "unassigned", and when present it
     * overwrites it. The annotation alone ties the field name deliverPartner to that key.
     */
    @SerializedName("delivery_partner")
    private String deliverPartner  ="unassigned";

    @SerializedName("order_status_id")
    private Integer orderStatusId;

    /**
     * Amounts are Strings copied verbatim from JSON, so "99.50" has to be parsed by the caller; no
     * total is computed or checked here.
     */
    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("total_mrp")
    private String totalMrp;

    @SerializedName("total_discount")
    private String totalDiscount;

    @SerializedName("total_tax_in_paid_amount")
    private String totalTaxInPaidAmount;

    @SerializedName("paid_amount")
    private String paidAmount;

    @SerializedName("paid_amount_without_tax")
    private String paidAmountWithoutTax;

    /**
     * Quantity is stored as sent and is not used in any price calculation in this class.
     */
    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("cancelled_date")
    private String cancelledDate;


    private Boolean bottomLayVisible;

    /**
     * May return null, so a caller testing it directly in a condition should use
     * Boolean.TRUE.equals to avoid a NullPointerException on unboxing.
     */
    public final Boolean getBottomLayVisible() {
        return this.bottomLayVisible;
    }

    public final String getCancelledDate() {
        return this.cancelledDate;
    }

    /**
     * Returns "unassigned" for a newly built item or one parsed without a delivery_partner key,
     * and otherwise whatever the response or setter supplied.
     */
    public final String getDeliverPartner() {
        return this.deliverPartner;
    }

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

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final Integer getOrderStatusId() {
        return this.orderStatusId;
    }

    public final String getOrderTrackLink() {
        return this.orderTrackLink;
    }

    public final String getPaidAmount() {
        return this.paidAmount;
    }

    public final String getPaidAmountWithoutTax() {
        return this.paidAmountWithoutTax;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getTotalDiscount() {
        return this.totalDiscount;
    }

    public final String getTotalMrp() {
        return this.totalMrp;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getTotalTaxInPaidAmount() {
        return this.totalTaxInPaidAmount;
    }

    public final String getTrackingLink() {
        return this.trackingLink;
    }

    public final String getTrackingNumber() {
        return this.trackingNumber;
    }

    public final String getTrackingStatus() {
        return this.trackingStatus;
    }

    public final String getVariant() {
        return this.variant;
    }

    /**
     * Despite its name this returns the Integer field as is, not a boolean.
     */
    public final Integer isCancelled() {
        return this.isCancelled;
    }

    public final void setBottomLayVisible(Boolean bottomLayVisible) {
        this.bottomLayVisible = bottomLayVisible;
    }

    public final void setCancelled(Integer isCancelled) {
        this.isCancelled = isCancelled;
    }

    public final void setCancelledDate(String cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    /**
     * Accepts any value, null included, which replaces the "unassigned" default.
     */
    public final void setDeliverPartner(String deliverPartner) {
        this.deliverPartner = deliverPartner;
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

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final void setOrderStatusId(Integer orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public final void setOrderTrackLink(String orderTrackLink) {
        this.orderTrackLink = orderTrackLink;
    }

    public final void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public final void setPaidAmountWithoutTax(String paidAmountWithoutTax) {
        this.paidAmountWithoutTax = paidAmountWithoutTax;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public final void setTotalMrp(String totalMrp) {
        this.totalMrp = totalMrp;
    }

    public final void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final void setTotalTaxInPaidAmount(String totalTaxInPaidAmount) {
        this.totalTaxInPaidAmount = totalTaxInPaidAmount;
    }

    public final void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    public final void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public final void setTrackingStatus(String trackingStatus) {
        this.trackingStatus = trackingStatus;
    }

    public final void setVariant(String variant) {
        this.variant = variant;
    }
}
