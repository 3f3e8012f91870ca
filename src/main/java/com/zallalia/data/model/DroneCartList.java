/*
 * Holds a drone cart summary from JSON: item list, item count, weight, coupon, delivery plan and a
 * set of money totals. Every money figure is kept as a string exactly as the server returns it,
 * and the class computes nothing, so totals, discounts and tax are trusted as received and never
 * recalculated or cross-checked here. Missing keys leave the matching field null.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@Keep
public final class DroneCartList
{
    /**
     * Boxed count reported by the server; it is not derived from cartItems and may be null.
     */
    @SerializedName("cart_count")
    private Integer cartCount;

    /**
     * Null when the key is absent; callers should handle both null and an empty list.
     */
    @SerializedName("cart_items")
    private List<CartItemsItem> cartItems;

    @SerializedName("cart_total_weight")
    private String cartTotalWeight;

    /**
     * Stays null when no coupon code is present in the response.
     */
    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("delivery_charge")
    private String deliveryCharge;

    /**
     * Numeric plan code, stored as received; null if absent.
     */
    @SerializedName("delivery_plan")
    private Integer deliveryPlan;

    /**
     * Payable amount with and without tax come as separate strings; this class does not derive one
     * from the other.
     */
    @SerializedName("payable_amount")
    private String payableAmount;

    @SerializedName("payable_amount_without_tax")
    private String payableAmountWithoutTax;

    @SerializedName("tax")
    private String tax;

    /**
     * Coupon discount, total discount and discount percent all arrive as strings from the server
     * and are never recalculated here.
     */
    @SerializedName("total_coupon_discount")
    private String totalCouponDiscount;

    @SerializedName("total_discount")
    private String totalDiscount;

    @SerializedName("total_discount_percent")
    private String totalDiscountPercent;

    @SerializedName("total_mrp")
    private String totalMrp;

    @SerializedName("total_unit_price")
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
