/*
 * Holds one drone-service order as Gson reads it from JSON. Each field is bound to a snake_case
 * key by @SerializedName and exposed through plain getters and setters that do no checks or
 * conversions. Contact details, the shipping address and the billing address sit as flat strings,
 * while a billing block also arrives as a nested OrderDroneBilling, and crops and line items
 * arrive as lists of DroneCrops and OrderDroneItem. Amounts, dates and percentages stay as
 * strings, so any arithmetic or formatting is left to callers. OrderDroneDetailResponse wraps one
 * instance under the "order" key.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class  OrderDroneDetail{
    /**
     * Boxed types are used throughout, so a key missing from the response leaves the field null
     * rather than 0; a caller that unboxes, as in getId() == 5, throws NullPointerException in
     * that case.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * The customer-facing order id is a String kept apart from the numeric id above; neither is
     * derived from the other here.
     */
    @SerializedName("customer_order_id")
    private String customerOrderId;
    @SerializedName("invoice_link")
    private String invoiceLink;
    @SerializedName("order_date")
    private String orderDate;
    /**
     * Status arrives as free text with no enum or check limiting its values, so callers must match
     * exact strings.
     */
    @SerializedName("customer_order_status")
    private String customerOrderStatus;
    @SerializedName("name")
    private String name;
    /**
     * Phone number and phone code are stored separately and never joined here, so a display such
     * as code plus number has to be built by the caller.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_code")
    private String phoneCode;
    @SerializedName("email")
    private String email;
    /**
     * The shipping address is split into parts that may each be null on their own; none is
     * trimmed, validated or joined by this class.
     */
    @SerializedName("address_1")
    private String address1;
    @SerializedName("address_2")
    private String address2;
    @SerializedName("taluk")
    private String taluk;
    @SerializedName("district")
    private String district;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("country")
    private String country;
    /**
     * The flat billing_* fields are read from their own keys and are not filled from the shipping
     * fields when absent, so a missing billing key stays null even if the matching shipping value
     * is present.
     */
    @SerializedName("billing_name")
    private String billingName;
    @SerializedName("billing_phone")
    private String billingPhone;
    @SerializedName("billing_phone_code")
    private String billingPhoneCode;
    @SerializedName("billing_address_1")
    private String billingAddress1;
    @SerializedName("billing_address_2")
    private String billingAddress2;
    @SerializedName("billing_state")
    private String billingState;
    @SerializedName("billing_pincode")
    private String billingPincode;
    @SerializedName("billing_country")
    private String billingCountry;
    @SerializedName("source")
    private String source;
    @SerializedName("notes")
    private String notes;
    /**
     * The charge, total and discount amounts that follow are Strings copied as sent, so a value
     * such as "150.00" must be parsed by the caller; no relation such as total_price equals
     * total_mrp minus total_discount is computed or checked here.
     */
    @SerializedName("delivery_charge")
    private String deliveryCharge;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("total_mrp")
    private String totalMrp;
    @SerializedName("total_discount")
    private String totalDiscount;
    /**
     * The discount percent is held as sent and is not recomputed from totalDiscount and totalMrp,
     * so the two can disagree after either setter is used.
     */
    @SerializedName("total_discount_percent")
    private String totalDiscountPercent;
    /**
     * Null whenever the response carries no coupon_code key; nothing here ties it to
     * totalCouponDiscount.
     */
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("total_coupon_discount")
    private String totalCouponDiscount;
    @SerializedName("total_offer_discount")
    private String totalOfferDiscount;
    @SerializedName("paid_amount")
    private String paidAmount;
    @SerializedName("paid_amount_without_tax")
    private String paidAmountWithoutTax;
    @SerializedName("total_tax_in_paid_amount")
    private String totalTaxInPaidAmount;
    /**
     * A server-supplied text form of the paid amount; setPaidAmount does not update it, so the two
     * drift apart if only one is changed.
     */
    @SerializedName("paid_amount_in_words")
    private String paidAmountInWords;
    /**
     * Taken from the server as one number; it is not summed from the quantities in items.
     */
    @SerializedName("total_quantity_in_order")
    private Integer totalQuantityInOrder;
    /**
     * Cancellation is an Integer rather than a boolean and is read through isCancelled();
     * cancelledDate is a separate string, and nothing here keeps the two consistent.
     */
    @SerializedName("is_cancelled")
    private Integer isCancelled;
    @SerializedName("cancelled_date")
    private String cancelledDate;
    @SerializedName("ship_rocket_token")
    private String shipRocketToken;
    /**
     * The three has_* values are Integers like is_cancelled, so a missing key yields null and
     * checks have to compare numbers rather than test truth.
     */
    @SerializedName("has_disease")
    private Integer hasDisease;
    @SerializedName("has_pest")
    private Integer hasPest;
    @SerializedName("has_spray")
    private Integer hasSpray;
    /**
     * Area is a String, so a value such as "2.5" must be parsed before any per-acre calculation.
     */
    @SerializedName("area_in_acre")
    private String areaInAcre;
    /**
     * The service charge is kept apart from the totals above and is not added into totalPrice by
     * this class.
     */
    @SerializedName("drone_service_charge")
    private String droneServiceCharge;
    @SerializedName("drone_service_provider")
    private String droneServiceProvider;
    /**
     * Gson fills this with DroneCrops objects from the JSON array; a missing key leaves it null,
     * while an empty array gives an empty list.
     */
    @SerializedName("drone_crops")
    private List<DroneCrops> droneCrops;
    /**
     * The nested billing object is read from the "billing" key independently of the flat billing_*
     * fields, so the two can hold different values and nothing here syncs them.
     */
    @SerializedName("billing")
    private OrderDroneBilling billing;
    /**
     * Line items from the "items" array; as with droneCrops, a missing key leaves null and an
     * empty array gives an empty list.
     */
    @SerializedName("items")
    private List<OrderDroneItem> items;

    public final String getAddress1() {
        return address1;
    }

    public final String getAddress2() {
        return address2;
    }

    public final String getAreaInAcre() {
        return areaInAcre;
    }

    public final OrderDroneBilling getBilling() {
        return billing;
    }

    public final String getBillingAddress1() {
        return billingAddress1;
    }

    public final String getBillingAddress2() {
        return billingAddress2;
    }

    /**
     * billingCity is declared at the bottom of the class, which has no effect on this getter or on
     * how Gson binds the field.
     */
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

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * order object.
     */
    public final List<DroneCrops> getDroneCrops() {
        return droneCrops;
    }

    public final String getDroneServiceCharge() {
        return droneServiceCharge;
    }

    public final String getDroneServiceProvider() {
        return droneServiceProvider;
    }

    public final String getEmail() {
        return email;
    }

    /**
     * Returns the raw Integer, so a check like getHasDisease() == 1 unboxes it and throws
     * NullPointerException when the key was absent.
     */
    public final Integer getHasDisease() {
        return hasDisease;
    }

    public final Integer getHasPest() {
        return hasPest;
    }

    public final Integer getHasSpray() {
        return hasSpray;
    }

    public final Integer getId() {
        return id;
    }

    public final String getInvoiceLink() {
        return invoiceLink;
    }

    public final List<OrderDroneItem> getItems() {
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
     * Named like a boolean test but returns the Integer field unchanged, null when the response
     * had no is_cancelled key.
     */
    public final Integer isCancelled() {
        return isCancelled;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(String address2) {
        this.address2 = address2;
    }

    public final void setAreaInAcre(String areaInAcre) {
        this.areaInAcre = areaInAcre;
    }

    /**
     * Replacing the nested billing object leaves the flat billing_* fields untouched, and their
     * setters likewise leave this object alone.
     */
    public final void setBilling(OrderDroneBilling billing) {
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
     * The setter is named setCancelled while the field is isCancelled; Gson binds through the
     * field and its annotation, so the naming does not affect parsing.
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

    /**
     * Stores the given list reference without copying, so later changes by the caller show through
     * getDroneCrops.
     */
    public final void setDroneCrops(List<DroneCrops> droneCrops) {
        this.droneCrops = droneCrops;
    }

    public final void setDroneServiceCharge(String droneServiceCharge) {
        this.droneServiceCharge = droneServiceCharge;
    }

    public final void setDroneServiceProvider(String droneServiceProvider) {
        this.droneServiceProvider = droneServiceProvider;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setHasDisease(Integer hasDisease) {
        this.hasDisease = hasDisease;
    }

    public final void setHasPest(Integer hasPest) {
        this.hasPest = hasPest;
    }

    public final void setHasSpray(Integer hasSpray) {
        this.hasSpray = hasSpray;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setInvoiceLink(String invoiceLink) {
        this.invoiceLink = invoiceLink;
    }

    /**
     * Keeps the caller's list reference as is; items added or removed afterwards are visible
     * through getItems.
     */
    public final void setItems(List<OrderDroneItem> items) {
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

    /**
     * Only paidAmount changes; paidAmountInWords, paidAmountWithoutTax and totalTaxInPaidAmount
     * keep their old values.
     */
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

    public final void setTotalQuantityInOrder(Integer totalQuantityInOrder) {
        this.totalQuantityInOrder = totalQuantityInOrder;
    }

    public final void setTotalTaxInPaidAmount(String totalTaxInPaidAmount) {
        this.totalTaxInPaidAmount = totalTaxInPaidAmount;
    }

    /**
     * Although declared after the methods, these three billing fields are bound by Gson in the
     * same way as those at the top, since it reflects over every declared field regardless of
     * position.
     */
    @SerializedName("billing_district")
    private String billingDistrict;
    @SerializedName("billing_taluk")
    private String billingTaluk;
    @SerializedName("billing_city")
    private String billingCity;
}
