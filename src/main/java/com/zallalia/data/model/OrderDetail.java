/*
 * Holds one order as Gson reads it from JSON: each private field is filled by reflection from the
 * key named in its @SerializedName annotation, and the getters and setters only read and write
 * those fields, with no checks or conversion. Any key absent from the JSON leaves its field null,
 * including the three Integer fields, so every getter may return null. Money, percentages and
 * dates stay as raw Strings. The unprefixed address keys, the flat billing_* keys, the nested
 * billing object and the item list are stored side by side, and nothing here keeps them
 * consistent.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class OrderDetail {

    /**
     * The unprefixed address parts (address_1, address_2, city, district, taluk, state, country,
     * pincode) are separate flat Strings; no method joins them, so display code must assemble and
     * null-check each part itself.
     */
    @SerializedName("address_1")
    private String address1;

    @SerializedName("address_2")
    private String address2;

    /**
     * Nested object under the key "billing", parsed independently of the flat billing_* Strings
     * below, so either, both or neither may be filled in a given response.
     */
    @SerializedName("billing")
    private OrderBilling billing;

    /**
     * The flat billing_* Strings mirror the unprefixed address keys field for field, but a null
     * one never falls back to its unprefixed counterpart, since nothing here copies between them.
     */
    @SerializedName("billing_address_1")
    private String billingAddress1;

    @SerializedName("billing_address_2")
    private String billingAddress2;

    @SerializedName("billing_city")
    private String billingCity;

    @SerializedName("billing_country")
    private String billingCountry;

    @SerializedName("billing_district")
    private String billingDistrict;

    @SerializedName("billing_name")
    private String billingName;

    @SerializedName("billing_phone")
    private String billingPhone;

    @SerializedName("billing_phone_code")
    private String billingPhoneCode;

    @SerializedName("billing_pincode")
    private String billingPincode;

    @SerializedName("billing_state")
    private String billingState;

    @SerializedName("billing_taluk")
    private String billingTaluk;

    /**
     * Dates and timestamps (cancelled_date, created_at, order_date) keep the server's text; no
     * format is fixed or parsed here, so comparing or reformatting them needs a parser matched to
     * what the server sends.
     */
    @SerializedName("cancelled_date")
    private String cancelledDate;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("customer_order_id")
    private String customerOrderId;

    @SerializedName("customer_order_status")
    private String customerOrderStatus;

    /**
     * Stored as text like the totals below: to add it to total_price, parse both first, because
     * joining the Strings "499.00" and "40" gives "499.0040" rather than 539.00.
     */
    @SerializedName("delivery_charge")
    private String deliveryCharge;

    @SerializedName("district")
    private String district;

    @SerializedName("email")
    private String email;

    /**
     * Boxed Integer, so a missing "id" stays null instead of becoming 0; a value that isn't a
     * whole number makes Gson throw while parsing the enclosing object.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("invoice_link")
    private String invoiceLink;

    /**
     * Read through isCancelled() and written through setCancelled(). Because it is a boxed
     * Integer, a check such as order.isCancelled() == 1 unboxes and throws NullPointerException
     * when the key was absent, whereas equals on a boxed constant just yields false.
     */
    @SerializedName("is_cancelled")
    private Integer isCancelled;

    /**
     * Built by Gson from the JSON array; it stays null, not empty, when "items" is missing or
     * null, so callers must null-check before iterating.
     */
    @SerializedName("items")
    private List<OrderItem> items;

    @SerializedName("name")
    private String name;

    @SerializedName("notes")
    private String notes;

    @SerializedName("order_date")
    private String orderDate;

    /**
     * The paid figure, its spelled-out form and its pre-tax part arrive as separate Strings; the
     * class does no arithmetic between them, and each getter returns exactly what the server sent.
     */
    @SerializedName("paid_amount")
    private String paidAmount;

    @SerializedName("paid_amount_in_words")
    private String paidAmountInWords;

    @SerializedName("paid_amount_without_tax")
    private String paidAmountWithoutTax;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("pincode")
    private String pincode;

    /**
     * Opaque String passed through untouched; the class neither parses nor checks it.
     */
    @SerializedName("ship_rocket_token")
    private String shipRocketToken;

    @SerializedName("source")
    private String source;

    @SerializedName("state")
    private String state;

    @SerializedName("taluk")
    private String taluk;

    /**
     * Discount and total fields are Strings too: total_mrp "1000" and total_discount "150" must be
     * parsed to numbers, with null and format handling, before subtracting one from the other.
     */
    @SerializedName("total_coupon_discount")
    private String totalCouponDiscount;

    @SerializedName("total_discount")
    private String totalDiscount;

    @SerializedName("total_discount_percent")
    private String totalDiscountPercent;

    @SerializedName("total_mrp")
    private String totalMrp;

    @SerializedName("total_offer_discount")
    private String totalOfferDiscount;

    @SerializedName("total_price")
    private String totalPrice;

    /**
     * Taken as-is from the server and never derived from items, so it need not equal items.size();
     * as a boxed Integer it is null when absent.
     */
    @SerializedName("total_quantity_in_order")
    private Integer totalQuantityInOrder;

    @SerializedName("total_tax_in_paid_amount")
    private String totalTaxInPaidAmount;

    /**
     * The getters below return the stored references directly with no defaults, so an absent field
     * comes back as null.
     */
    public final String getAddress1() {
        return address1;
    }

    public final String getAddress2() {
        return address2;
    }

    public final OrderBilling getBilling() {
        return billing;
    }

    public final String getBillingAddress1() {
        return billingAddress1;
    }

    public final String getBillingAddress2() {
        return billingAddress2;
    }

    public final String getBillingCity() {
        return billingCity;
    }

    public final String getBillingCountry() {
        return billingCountry;
    }

    public final String getBillingDistrict() {
        return billingDistrict;
    }

    public final String getBillingName() {
        return billingName;
    }

    public final String getBillingPhone() {
        return billingPhone;
    }

    public final String getBillingPhoneCode() {
        return billingPhoneCode;
    }

    public final String getBillingPincode() {
        return billingPincode;
    }

    public final String getBillingState() {
        return billingState;
    }

    public final String getBillingTaluk() {
        return billingTaluk;
    }

    public final String getCancelledDate() {
        return cancelledDate;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getCustomerOrderId() {
        return customerOrderId;
    }

    public final String getCustomerOrderStatus() {
        return customerOrderStatus;
    }

    public final String getDeliveryCharge() {
        return deliveryCharge;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getEmail() {
        return email;
    }

    public final Integer getId() {
        return id;
    }

    public final String getInvoiceLink() {
        return invoiceLink;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this OrderDetail.
     */
    public final List<OrderItem> getItems() {
        return items;
    }

    public final String getName() {
        return name;
    }

    public final String getNotes() {
        return notes;
    }

    public final String getOrderDate() {
        return orderDate;
    }

    public final String getPaidAmount() {
        return paidAmount;
    }

    public final String getPaidAmountInWords() {
        return paidAmountInWords;
    }

    public final String getPaidAmountWithoutTax() {
        return paidAmountWithoutTax;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getPhoneCode() {
        return phoneCode;
    }

    public final String getPincode() {
        return pincode;
    }

    public final String getShipRocketToken() {
        return shipRocketToken;
    }

    public final String getSource() {
        return source;
    }

    public final String getState() {
        return state;
    }

    public final String getTaluk() {
        return taluk;
    }

    public final String getTotalCouponDiscount() {
        return totalCouponDiscount;
    }

    public final String getTotalDiscount() {
        return totalDiscount;
    }

    public final String getTotalDiscountPercent() {
        return totalDiscountPercent;
    }

    public final String getTotalMrp() {
        return totalMrp;
    }

    public final String getTotalOfferDiscount() {
        return totalOfferDiscount;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    public final Integer getTotalQuantityInOrder() {
        return totalQuantityInOrder;
    }

    public final String getTotalTaxInPaidAmount() {
        return totalTaxInPaidAmount;
    }

    /**
     * Named like a boolean getter but returns the raw Integer; null means the value was absent or
     * null in the JSON.
     */
    public final Integer isCancelled() {
        return isCancelled;
    }

    /**
     * Setters assign without validation or copying. Gson never calls them while parsing, so they
     * matter only to code that builds or edits an order by hand.
     */
    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(String address2) {
        this.address2 = address2;
    }

    public final void setBilling(OrderBilling billing) {
        this.billing = billing;
    }

    public final void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }

    public final void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public final void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public final void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public final void setBillingDistrict(String billingDistrict) {
        this.billingDistrict = billingDistrict;
    }

    public final void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public final void setBillingPhone(String billingPhone) {
        this.billingPhone = billingPhone;
    }

    public final void setBillingPhoneCode(String billingPhoneCode) {
        this.billingPhoneCode = billingPhoneCode;
    }

    public final void setBillingPincode(String billingPincode) {
        this.billingPincode = billingPincode;
    }

    public final void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public final void setBillingTaluk(String billingTaluk) {
        this.billingTaluk = billingTaluk;
    }

    /**
     * The only writer of isCancelled; its name drops the "is" prefix, so search for setCancelled,
     * not setIsCancelled, when tracing changes to this field.
     */
    public final void setCancelled(Integer isCancelled) {
        this.isCancelled = isCancelled;
    }

    public final void setCancelledDate(String cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setInvoiceLink(String invoiceLink) {
        this.invoiceLink = invoiceLink;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getItems().
     */
    public final void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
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

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setShipRocketToken(String shipRocketToken) {
        this.shipRocketToken = shipRocketToken;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTaluk(String taluk) {
        this.taluk = taluk;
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

    public final void setTotalOfferDiscount(String totalOfferDiscount) {
        this.totalOfferDiscount = totalOfferDiscount;
    }

    public final void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Setting this does not adjust items, and setItems does not adjust this count; keep them in
     * step by hand if both are edited.
     */
    public final void setTotalQuantityInOrder(Integer totalQuantityInOrder) {
        this.totalQuantityInOrder = totalQuantityInOrder;
    }

    public final void setTotalTaxInPaidAmount(String totalTaxInPaidAmount) {
        this.totalTaxInPaidAmount = totalTaxInPaidAmount;
    }
}
