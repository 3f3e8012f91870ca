/*
 * Gson model with the same nine JSON keys and field types as Plan, but a distinct class, so a
 * PlanUpgrade cannot be passed where a Plan is expected unless its fields are copied across.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PlanUpgrade {

    /**
     * amountInText and price are two independent strings; nothing here keeps them in agreement.
     */
    @SerializedName("amount_in_text")
    private String amountInText;

    @SerializedName("description")
    private String description;

    /**
     * id and validity are boxed, so a missing key reads back as null; unboxing that null into an
     * int throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    /**
     * Link and image values are plain text and are not checked as URLs.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("validity")
    private Integer validity;

    public final String getAmountInText() {
        return this.amountInText;
    }

    public final String getDescription() {
        return this.description;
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

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns the stored Integer object itself; compare values with equals, since == on boxed
     * Integers only matches reliably for small cached values.
     */
    public final Integer getValidity() {
        return this.validity;
    }

    public final void setAmountInText(String amountInText) {
        this.amountInText = amountInText;
    }

    public final void setDescription(String description) {
        this.description = description;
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

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setValidity(Integer validity) {
        this.validity = validity;
    }
}
