package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

import java.util.List;

/**
 * Every money amount here is text, and this class computes no totals. payableAmount, tax and the
 * discounts are stored as given and are not checked against each other.
 */
@Keep
public final class DroneCartList
{
    /**
     * cartCount is stored separately and may differ from cartItems.size(). Nothing here keeps the
     * two equal.
     */
    @b_2("cart_count")
    private Integer cartCount;

    @b_2("cart_items")
    private List<CartItemsItem> cartItems;

    @b_2("cart_total_weight")
    private String cartTotalWeight;

    /**
     * couponCode is null until set. That is a separate case from an empty string.
     */
    @b_2("coupon_code")
    private String couponCode;

    @b_2("delivery_charge")
    private String deliveryCharge;

    /**
     * deliveryPlan is a boxed Integer and is null when unset. Unboxing it without a check throws.
     */
    @b_2("delivery_plan")
    private Integer deliveryPlan;

    @b_2("payable_amount")
    private String payableAmount;

    @b_2("payable_amount_without_tax")
    private String payableAmountWithoutTax;

    @b_2("tax")
    private String tax;

    @b_2("total_coupon_discount")
    private String totalCouponDiscount;

    @b_2("total_discount")
    private String totalDiscount;

    @b_2("total_discount_percent")
    private String totalDiscountPercent;

    @b_2("total_mrp")
    private String totalMrp;

    @b_2("total_unit_price")
    private String totalUnitPrice;

    public final Integer getCartCount() {
        return this.cartCount;
    }

    public final List<CartItemsItem> getCartItems() {
        return this.cartItems;
    }

    public final String getCartTotalWeight() {
        return this.cartTotalWeight;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getDeliveryCharge() {
        return this.deliveryCharge;
    }

    public final Integer getDeliveryPlan() {
        return this.deliveryPlan;
    }

    public final String getPayableAmount() {
        return this.payableAmount;
    }

    public final String getPayableAmountWithoutTax() {
        return this.payableAmountWithoutTax;
    }

    public final String getTax() {
        return this.tax;
    }

    public final String getTotalCouponDiscount() {
        return this.totalCouponDiscount;
    }

    public final String getTotalDiscount() {
        return this.totalDiscount;
    }

    public final String getTotalDiscountPercent() {
        return this.totalDiscountPercent;
    }

    public final String getTotalMrp() {
        return this.totalMrp;
    }

    public final String getTotalUnitPrice() {
        return this.totalUnitPrice;
    }

    public final void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public final void setCartItems(List<CartItemsItem> cartItems) {
        this.cartItems = cartItems;
    }

    public final void setCartTotalWeight(String cartTotalWeight) {
        this.cartTotalWeight = cartTotalWeight;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public final void setDeliveryPlan(Integer deliveryPlan) {
        this.deliveryPlan = deliveryPlan;
    }

    public final void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public final void setPayableAmountWithoutTax(String payableAmountWithoutTax) {
        this.payableAmountWithoutTax = payableAmountWithoutTax;
    }

    public final void setTax(String tax) {
        this.tax = tax;
    }

    public final void setTotalCouponDiscount(String totalCouponDiscount) {
        this.totalCouponDiscount = totalCouponDiscount;
    }

    public final void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public final void setTotalDiscountPercent(String totalDiscountPercent) {
        this.totalDiscountPercent = totalDiscountPercent;
    }

    public final void setTotalMrp(String totalMrp) {
        this.totalMrp = totalMrp;
    }

    public final void setTotalUnitPrice(String totalUnitPrice) {
        this.totalUnitPrice = totalUnitPrice;
    }
}
