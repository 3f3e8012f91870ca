/*
 * Holds one drone service order as Gson reads it from an orders list: ids, status, payment
 * details, amounts, the area in acres, the service provider, the ordering user and a loosely typed
 * item list. Gson sets fields from their annotated keys. The getters and setters read or write
 * them with no checks or conversion, and amounts are kept as the server's text.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets Java serialization write the order whole. That only succeeds if every value it
 * holds at that moment is serializable too, including the nested user object and each element of
 * the items list.
 */
@Keep
public final class ExBriteRoList implements Serializable{
    /**
     * Area is a String, so parse it before any sum or comparison; Gson stores a JSON number here
     * as its text.
     */
    @SerializedName("area_in_acre")
    private String areaInAcre;

    public final String getAreaInAcre(){
        return this.areaInAcre;
    }

    public final void setAreaInAcre(String areaInAcre){

        this.areaInAcre = areaInAcre;
    }

    @SerializedName("billing_name")
    private String billingName;

    public final String getBillingName(){
        return this.billingName;
    }

    public final void setBillingName(String billingName){

        this.billingName = billingName;
    }

    /**
     * Object-typed, so Gson gives a String, a Double, a map, a list or null depending on the JSON
     * value. Check the type before reading a coupon from it.
     */
    @SerializedName("coupon_code")
    private Object couponCode;

    public final Object getCouponCode(){
        return this.couponCode;
    }

    public final void setCouponCode(Object couponCode){

        this.couponCode = couponCode;
    }

    @SerializedName("customer_order_id")
    private String customerOrderId;

    public final String getCustomerOrderId(){
        return this.customerOrderId;
    }

    public final void setCustomerOrderId(String customerOrderId){

        this.customerOrderId = customerOrderId;
    }

    @SerializedName("customer_order_status")
    private String customerOrderStatus;

    public final String getCustomerOrderStatus(){
        return this.customerOrderStatus;
    }

    public final void setCustomerOrderStatus(String customerOrderStatus){

        this.customerOrderStatus = customerOrderStatus;
    }

    /**
     * Delivery charge and drone service charge are text like the other amounts. Summing them needs
     * parsing, and a null or non-numeric value would fail that parse.
     */
    @SerializedName("delivery_charge")
    private String deliveryCharge;

    public final String getDeliveryCharge(){
        return this.deliveryCharge;
    }

    public final void setDeliveryCharge(String deliveryCharge){

        this.deliveryCharge = deliveryCharge;
    }

    @SerializedName("drone_service_charge")
    private String droneServiceCharge;

    public final String getDroneServiceCharge(){
        return this.droneServiceCharge;
    }

    public final void setDroneServiceCharge(String droneServiceCharge){

        this.droneServiceCharge = droneServiceCharge;
    }

    @SerializedName("drone_service_provider")
    private String droneServiceProvider;

    public final String getDroneServiceProvider(){
        return this.droneServiceProvider;
    }

    public final void setDroneServiceProvider(String droneServiceProvider){

        this.droneServiceProvider = droneServiceProvider;
    }

    /**
     * Primitive int, so a missing key leaves 0; the provider's name is in the separate String
     * field above.
     */
    @SerializedName("drone_service_provider_id")
    private int droneServiceProviderId;

    public final int getDroneServiceProviderId(){
        return this.droneServiceProviderId;
    }

    public final void setDroneServiceProviderId(int droneServiceProviderId){

        this.droneServiceProviderId = droneServiceProviderId;
    }

    /**
     * Nested user object read from the "user" key; it is null when the key is absent or null.
     */
    @SerializedName("user")
    private ExDrownListUser exDrownListUser;

    public final ExDrownListUser getExDrownListUser(){
        return this.exDrownListUser;
    }

    public final void setExDrownListUser(ExDrownListUser exDrownListUser){

        this.exDrownListUser = exDrownListUser;
    }

    @SerializedName("id")
    private int id;

    public final int getId(){
        return this.id;
    }

    public final void setId(int id){

        this.id = id;
    }

    /**
     * Declared with a wildcard, so Gson treats the elements as plain Object and builds maps,
     * lists, Strings, Doubles or Booleans from them rather than any model type.
     */
    @SerializedName("items")
    private List<? extends Object> items;

    /**
     * The cast to List<Object> is unchecked and changes nothing at run time. The same list object
     * is returned, so writes through it alter this order.
     */
    public final List<Object> getItems(){
        return (List<Object>) this.items;
    }

    public final void setItems(List<? extends Object> items){

        this.items = items;
    }

    @SerializedName("order_date")
    private String orderDate;

    public final String getOrderDate(){
        return this.orderDate;
    }

    public final void setOrderDate(String orderDate){

        this.orderDate = orderDate;
    }

    @SerializedName("paid_amount")
    private String paidAmount;

    public final String getPaidAmount(){
        return this.paidAmount;
    }

    public final void setPaidAmount(String paidAmount){

        this.paidAmount = paidAmount;
    }

    /**
     * The paid amount spelled out as text, held in a field separate from the numeric String;
     * nothing here keeps the two in step.
     */
    @SerializedName("paid_amount_in_words")
    private String paidAmountInWords;

    public final String getPaidAmountInWords(){
        return this.paidAmountInWords;
    }

    public final void setPaidAmountInWords(String paidAmountInWords){

        this.paidAmountInWords = paidAmountInWords;
    }

    /**
     * Paid amount before tax, with the tax part in total_tax_in_paid_amount. The class does no
     * arithmetic, so any check that the parts add up to the paid amount is left to callers.
     */
    @SerializedName("paid_amount_without_tax")
    private String paidAmountWithoutTax;

    public final String getPaidAmountWithoutTax(){
        return this.paidAmountWithoutTax;
    }

    public final void setPaidAmountWithoutTax(String paidAmountWithoutTax){

        this.paidAmountWithoutTax = paidAmountWithoutTax;
    }

    @SerializedName("payment_mode")
    private String paymentMode;

    public final String getPaymentMode(){
        return this.paymentMode;
    }

    public final void setPaymentMode(String paymentMode){

        this.paymentMode = paymentMode;
    }

    @SerializedName("payment_status")
    private String paymentStatus;

    public final String getPaymentStatus(){
        return this.paymentStatus;
    }

    public final void setPaymentStatus(String paymentStatus){

        this.paymentStatus = paymentStatus;
    }

    @SerializedName("total_discount")
    private String totalDiscount;

    public final String getTotalDiscount(){
        return this.totalDiscount;
    }

    public final void setTotalDiscount(String totalDiscount){

        this.totalDiscount = totalDiscount;
    }

    @SerializedName("total_mrp")
    private String totalMrp;

    public final String getTotalMrp(){
        return this.totalMrp;
    }

    public final void setTotalMrp(String totalMrp){

        this.totalMrp = totalMrp;
    }

    @SerializedName("total_price")
    private String totalPrice;

    public final String getTotalPrice(){
        return this.totalPrice;
    }

    public final void setTotalPrice(String totalPrice){

        this.totalPrice = totalPrice;
    }

    /**
     * Unlike the amounts, this count is an int, so a JSON number fills it directly and a missing
     * key leaves 0.
     */
    @SerializedName("total_quantity_in_order")
    private int totalQuantityInOrder;

    public final int getTotalQuantityInOrder(){
        return this.totalQuantityInOrder;
    }

    public final void setTotalQuantityInOrder(int totalQuantityInOrder){

        this.totalQuantityInOrder = totalQuantityInOrder;
    }

    @SerializedName("total_tax_in_paid_amount")
    private String totalTaxInPaidAmount;

    public final String getTotalTaxInPaidAmount(){
        return this.totalTaxInPaidAmount;
    }

    public final void setTotalTaxInPaidAmount(String totalTaxInPaidAmount){

        this.totalTaxInPaidAmount = totalTaxInPaidAmount;
    }

    @SerializedName("transaction_id")
    private String transactionId;

    public final String getTransactionId(){
        return this.transactionId;
    }

    public final void setTransactionId(String transactionId){

        this.transactionId = transactionId;
    }

    /**
     * Plain numeric user id, held alongside the nested user object; the class keeps no link
     * between the two.
     */
    @SerializedName("user_id")
    private int userId;

    public final int getUserId(){
        return this.userId;
    }

    public final void setUserId(int userId){

        this.userId = userId;
    }

}
