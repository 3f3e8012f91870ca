/*
 * Maps one product variant from JSON, mixing primitive ints for ids, counts and flags with strings
 * for prices, weights, discounts and tax. Because the ints are primitives, a key the server leaves
 * out reads back as 0, which cannot be told apart from a real 0. A nested ParentSub comes from the
 * "parent" key, and every accessor only gets or sets its field.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
@Keep
public final class DefaultVariant
{
    /**
     * Primitive int: an absent "available_stock" yields 0, which reads the same as being out of
     * stock.
     */
    @SerializedName("available_stock")
    private int availableStock;
    /**
     * Discount, MRP, price and tax stay strings; any total or comparison must parse them first,
     * and nothing here checks that they agree with one another.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("discount_percent")
    private String discountPercent;
    @SerializedName("id")
    private int id;
    /**
     * The three "is_" flags are ints, not booleans, so callers test for particular values instead
     * of reading them as true or false.
     */
    @SerializedName("is_active")
    private int isActive;
    @SerializedName("is_default")
    private int isDefault;
    @SerializedName("is_existing")
    private int isExisting;
    /**
     * Weight bounds are strings with no unit or range check in this class.
     */
    @SerializedName("max_weight")
    private String maxWeight;
    @SerializedName("min_weight")
    private String minWeight;
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("on_hold")
    private int onHold;

    /**
     * The JSON key is "parent" but the field is parentSub; the annotation fixes the mapping, so
     * only changing the annotation affects parsing.
     */
    @SerializedName("parent")
    private ParentSub parentSub;

    @SerializedName("price")
    private String price;

    @SerializedName("product_container_id")
    private int productContainerId;

    /**
     * Product, container and variant ids are primitives; a missing key gives 0, so callers should
     * not treat 0 as a valid id.
     */
    @SerializedName("product_id")
    private int productId;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("sku")
    private String sku;

    @SerializedName("tax_percent")
    private String taxPercent;

    @SerializedName("variant_id")
    private int variantId;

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

    public final ParentSub getParentSub() {
        return this.parentSub;
    }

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

    public final int getVariantId() {
        return this.variantId;
    }

    public final String getWeight() {
        return this.weight;
    }

    /**
     * Returns the raw int despite the boolean-style name; setActive writes the same field.
     */
    public final int isActive() {
        return this.isActive;
    }

    /**
     * Same int-flag pattern as isActive(), paired with setDefault.
     */
    public final int isDefault() {
        return this.isDefault;
    }

    /**
     * Same int-flag pattern, paired with setExisting.
     */
    public final int isExisting() {
        return this.isExisting;
    }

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

    public final void setParentSub(ParentSub parentSub) {
        this.parentSub = parentSub;
    }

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

    public final void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }
}
