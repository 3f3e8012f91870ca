/*
 * Gson model for a product record, bound from snake_case keys. Numeric ids, counts and flags are
 * primitive ints, so a missing or null key leaves 0 and cannot be told apart from a real 0.
 * Several id fields and deletedAt are typed Object, so Gson picks their runtime type from the JSON
 * value. The is-prefixed flags are exposed as raw ints, not booleans.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ParentMain {

    @SerializedName("available_type")
    private String availableType;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Declared as Object, so Gson's default adapter yields null for JSON null, a String for text,
     * a Double for any number and a map or list for nested structures; for example 12 arrives as
     * Double 12.0.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    @SerializedName("hsn_code")
    private String hsnCode;

    @SerializedName("id")
    private int id;

    /**
     * Flag stored as whatever integer the server sends; nothing here limits it to 0 or 1.
     */
    @SerializedName("is_active")
    private int isActive;

    @SerializedName("is_cod_available")
    private int isCodAvailable;

    @SerializedName("is_drone_available")
    private int isDroneAvailable;

    @SerializedName("is_existing")
    private int isExisting;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("manufacture_id")
    private int manufactureId;

    /**
     * Same Object typing as deletedAt; casting this straight to Integer throws ClassCastException
     * when Gson has produced a Double, so read it through Number instead.
     */
    @SerializedName("master_id")
    private Object masterId;

    @SerializedName("metatag_id")
    private Object metatagId;

    @SerializedName("product_id")
    private Object productId;

    @SerializedName("product_master_id")
    private Object productMasterId;

    @SerializedName("provider_id")
    private int providerId;

    /**
     * Held as given; no ordering or range is applied to the ranking here.
     */
    @SerializedName("ranking")
    private int ranking;

    /**
     * SKU and HSN codes are kept as strings, so leading zeros in string values survive.
     */
    @SerializedName("sku_code")
    private String skuCode;

    @SerializedName("sub_category_id")
    private int subCategoryId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("vendor_id")
    private int vendorId;

    /**
     * Getters return field values directly with no defaults applied, so the String and Object
     * getters may return null.
     */
    public final String getAvailableType() {
        return this.availableType;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Object getDeletedAt() {
        return this.deletedAt;
    }

    public final String getHsnCode() {
        return this.hsnCode;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final int getManufactureId() {
        return this.manufactureId;
    }

    public final Object getMasterId() {
        return this.masterId;
    }

    public final Object getMetatagId() {
        return this.metatagId;
    }

    public final Object getProductId() {
        return this.productId;
    }

    public final Object getProductMasterId() {
        return this.productMasterId;
    }

    public final int getProviderId() {
        return this.providerId;
    }

    public final int getRanking() {
        return this.ranking;
    }

    public final String getSkuCode() {
        return this.skuCode;
    }

    public final int getSubCategoryId() {
        return this.subCategoryId;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getVendorId() {
        return this.vendorId;
    }

    /**
     * Named like a boolean test but returns the stored int unchanged; compare it against a value
     * rather than treating it as true or false.
     */
    public final int isActive() {
        return this.isActive;
    }

    public final int isCodAvailable() {
        return this.isCodAvailable;
    }

    public final int isDroneAvailable() {
        return this.isDroneAvailable;
    }

    public final int isExisting() {
        return this.isExisting;
    }

    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    public final void setAvailableType(String availableType) {
        this.availableType = availableType;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCodAvailable(int isCodAvailable) {
        this.isCodAvailable = isCodAvailable;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public final void setDroneAvailable(int isDroneAvailable) {
        this.isDroneAvailable = isDroneAvailable;
    }

    public final void setExisting(int isExisting) {
        this.isExisting = isExisting;
    }

    public final void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setManufactureId(int manufactureId) {
        this.manufactureId = manufactureId;
    }

    /**
     * Object setters accept any type, so values set by app code need not match what Gson would
     * have produced from JSON.
     */
    public final void setMasterId(Object masterId) {
        this.masterId = masterId;
    }

    public final void setMetatagId(Object metatagId) {
        this.metatagId = metatagId;
    }

    public final void setProductId(Object productId) {
        this.productId = productId;
    }

    public final void setProductMasterId(Object productMasterId) {
        this.productMasterId = productMasterId;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public final void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public final void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }
}
