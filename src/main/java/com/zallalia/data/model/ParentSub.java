/*
 * Gson model for one product variant row, bound from snake_case keys. Prices, discounts, tax and
 * weights arrive as Strings and are stored unparsed, while stock, quantity, ids and flags are
 * primitive ints that stay 0 when a key is missing. variantId is the only Object field, so its
 * runtime type follows the JSON value.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ParentSub {

    /**
     * Stock and hold counts are taken as sent; nothing here keeps availableStock, onHold or
     * quantity consistent with each other.
     */
    @SerializedName("available_stock")
    private int availableStock;

    /**
     * Discount is carried both as an amount and as a percent string; this class does not derive
     * one from the other or check either against mrp and price.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("discount_percent")
    private String discountPercent;

    @SerializedName("id")
    private int id;

    @SerializedName("is_active")
    private int isActive;

    /**
     * isDefault, like isActive and isExisting, is a raw int flag that its is-named getter returns
     * unchanged.
     */
    @SerializedName("is_default")
    private int isDefault;

    @SerializedName("is_existing")
    private int isExisting;

    /**
     * Weight bounds stay as text, so comparing minWeight and maxWeight needs parsing first; a
     * plain string comparison would put "10" before "9".
     */
    @SerializedName("max_weight")
    private String maxWeight;

    @SerializedName("min_weight")
    private String minWeight;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("on_hold")
    private int onHold;

    @SerializedName("price")
    private String price;

    @SerializedName("product_container_id")
    private int productContainerId;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("sku")
    private String sku;

    @SerializedName("tax_percent")
    private String taxPercent;

    /**
     * A JSON number here becomes a Double, such as 7 read as 7.0, and JSON null stays null.
     */
    @SerializedName("variant_id")
    private Object variantId;

    @SerializedName("weight")
    private String weight;

    public final int getAvailableStock() {
        return this.availableStock;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getDiscountPercent() {
        return this.discountPercent;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMaxWeight() {
        return this.maxWeight;
    }

    public final String getMinWeight() {
        return this.minWeight;
    }

    public final String getMrp() {
        return this.mrp;
    }

    public final int getOnHold() {
        return this.onHold;
    }

    /**
     * Returns the same String Gson stored, or null when "price" was absent.
     */
    public final String getPrice() {
        return this.price;
    }

    public final int getProductContainerId() {
        return this.productContainerId;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getTaxPercent() {
        return this.taxPercent;
    }

    public final Object getVariantId() {
        return this.variantId;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final int isActive() {
        return this.isActive;
    }

    public final int isDefault() {
        return this.isDefault;
    }

    public final int isExisting() {
        return this.isExisting;
    }

    /**
     * Setters omit the "is" prefix of their fields; JSON binding still goes through the field
     * annotations.
     */
    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    public final void setAvailableStock(int availableStock) {
        this.availableStock = availableStock;
    }

    public final void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public final void setExisting(int isExisting) {
        this.isExisting = isExisting;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public final void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public final void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public final void setOnHold(int onHold) {
        this.onHold = onHold;
    }

    /**
     * No validation: negative, empty or non-numeric price text is stored as given.
     */
    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductContainerId(int productContainerId) {
        this.productContainerId = productContainerId;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    public final void setVariantId(Object variantId) {
        this.variantId = variantId;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }
}
