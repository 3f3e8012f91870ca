/*
 * Holds one banner as Gson reads it: title, description, image, button text, an optional link
 * target and a list of content entries. Gson sets each field from its annotated key, and the
 * getters and setters read or write the fields directly.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ExBannerService {

    @SerializedName("button")
    private String button;

    @SerializedName("description")
    private String description;

    /**
     * Each entry is an ExContentService. A missing key gives null rather than an empty list.
     */
    @SerializedName("contents")
    private List<ExContentService> excontents;

    /**
     * These fields are typed as Object, so Gson picks the Java type from the JSON value: a String
     * for text, a Double for any number, a map for an object, a list for an array, or null.
     * Callers must check the type before using it.
     */
    @SerializedName("goto_page")
    private Object gotoPage;

    @SerializedName("goto_page_id")
    private Object gotoPageId;

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private Object url;

    public final String getButton() {
        return this.button;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<ExContentService> getExcontents() {
        return this.excontents;
    }

    public final Object getGotoPage() {
        return this.gotoPage;
    }

    public final Object getGotoPageId() {
        return this.gotoPageId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Object getUrl() {
        return this.url;
    }

    public final void setButton(String button) {
        this.button = button;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExcontents(List<ExContentService> excontents) {
        this.excontents = excontents;
    }

    public final void setGotoPage(Object gotoPage) {
        this.gotoPage = gotoPage;
    }

    public final void setGotoPageId(Object gotoPageId) {
        this.gotoPageId = gotoPageId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(Object url) {
        this.url = url;
    }
}
