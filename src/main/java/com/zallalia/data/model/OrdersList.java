/*
 * Gson model for one order in an order list, bound field by field from snake_case JSON keys
 * through @SerializedName. Every amount, including charges, discounts, taxes and totals, is kept
 * as the raw String the JSON supplies, so any arithmetic needs parsing by the caller; only the
 * item count is numeric. Line items nest as a list of OrderItemList objects. Gson writes the
 * private fields by reflection, so the getters and setters are for the app's own code and play no
 * part in deserialisation.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class OrdersList {

    @SerializedName("billing_name")
    private String billingName;

    /**
     * Every field here is a reference type, so any key missing from the JSON leaves its field
     * null; an order with no coupon, for example, gives a null couponCode, and callers need a null
     * check before use.
     */
    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("customer_order_id")
    private String customerOrderId;

    @SerializedName("customer_order_status")
    private String customerOrderStatus;

    /**
     * Stored verbatim as text; parse with BigDecimal rather than double when summing amounts, to
     * avoid binary rounding.
     */
    @SerializedName("delivery_charge")
    private String deliveryCharge;

    @SerializedName("drone_service_charge")
    private String droneServiceCharge;

    @SerializedName("drone_service_provider")
    private String droneServiceProvider;

    /**
     * A missing "items" key gives null, while an empty JSON array gives an empty list, so the two
     * cases differ.
     */
    @SerializedName("items")
    private List<OrderItemList> items;

    /**
     * The date stays unparsed text; no format is enforced here.
     */
    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("paid_amount")
    private String paidAmount;

    /**
     * Textual form of the paid amount as sent; it is not derived from paidAmount here, so this
     * class does not keep the two in step.
     */
    @SerializedName("paid_amount_in_words")
    private String paidAmountInWords;

    @SerializedName("paid_amount_without_tax")
    private String paidAmountWithoutTax;

    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("payment_status")
    private String paymentStatus;

    @SerializedName("total_discount")
    private String totalDiscount;

    @SerializedName("total_mrp")
    private String totalMrp;

    @SerializedName("total_price")
    private String totalPrice;

    /**
     * The one numeric count in the order; a JSON number such as 3 becomes Integer 3, while a
     * fractional value makes Gson's integer parse fail.
     */
    @SerializedName("total_quantity_in_order")
    private Integer totalQuantityInOrder;

    @SerializedName("total_tax_in_paid_amount")
    private String totalTaxInPaidAmount;

    @SerializedName("transaction_id")
    private String transactionId;

    /**
     * Getters return the stored reference directly; the items list is not copied, so changes made
     * to it are visible in this object.
     */
    public final String getBillingName() {
        return this.billingName;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getCustomerOrderId() {
        return this.customerOrderId;
    }

    public final String getCustomerOrderStatus() {
        return this.customerOrderStatus;
    }

    public final String getDeliveryCharge() {
        return this.deliveryCharge;
    }

    public final String getDroneServiceCharge() {
        return this.droneServiceCharge;
    }

    public final String getDroneServiceProvider() {
        return this.droneServiceProvider;
    }

    public final List<OrderItemList> getItems() {
        return this.items;
    }

    public final String getOrderDate() {
        return this.orderDate;
    }

    public final String getPaidAmount() {
        return this.paidAmount;
    }

    public final String getPaidAmountInWords() {
        return this.paidAmountInWords;
    }

    public final String getPaidAmountWithoutTax() {
        return this.paidAmountWithoutTax;
    }

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    public final String getPaymentStatus() {
        return this.paymentStatus;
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

    public final Integer getTotalQuantityInOrder() {
        return this.totalQuantityInOrder;
    }

    public final String getTotalTaxInPaidAmount() {
        return this.totalTaxInPaidAmount;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    /**
     * Setters assign without checks, so null or any text is accepted.
     */
    public final void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCustomerOrderId(String customerOrderId) {
        this.customerOrderId = customerOrderId;
    }

    public final void setCustomerOrderStatus(String customerOrderStatus) {
        this.customerOrderStatus = customerOrderStatus;
    }

    public final void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public final void setDroneServiceCharge(String droneServiceCharge) {
        this.droneServiceCharge = droneServiceCharge;
    }

    public final void setDroneServiceProvider(String droneServiceProvider) {
        this.droneServiceProvider = droneServiceProvider;
    }

    public final void setItems(List<OrderItemList> items) {
        this.items = items;
    }

    public final void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public final void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public final void setPaidAmountInWords(String paidAmountInWords) {
        this.paidAmountInWords = paidAmountInWords;
    }

    public final void setPaidAmountWithoutTax(String paidAmountWithoutTax) {
        this.paidAmountWithoutTax = paidAmountWithoutTax;
    }

    public final void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public final void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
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

    public final void setTotalQuantityInOrder(Integer totalQuantityInOrder) {
        this.totalQuantityInOrder = totalQuantityInOrder;
    }

    public final void setTotalTaxInPaidAmount(String totalTaxInPaidAmount) {
        this.totalTaxInPaidAmount = totalTaxInPaidAmount;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
