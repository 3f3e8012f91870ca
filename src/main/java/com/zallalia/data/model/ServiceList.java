/*
 * Describes one service entry decoded by Gson: id, name, image, slug, a type code and three allow
 * flags. The flags are Integer values, not booleans, so callers compare them to numbers. Only
 * allowExecutive has a default, which makes it behave differently from the others when its key is
 * missing.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ServiceList {
    /**
     * Gson builds this object through its no-argument constructor, so this initializer runs first;
     * a missing key leaves 0, while an explicit value from the JSON replaces it.
     */
    @SerializedName("allow_executive")
    private Integer allowExecutive = 0;
    /**
     * Has no initializer, so a missing key leaves null, and unboxing it without a check throws
     * NullPointerException; allowUser behaves the same.
     */
    @SerializedName("allow_guest")
    private Integer allowGuest;
    @SerializedName("allow_user")
    private Integer allowUser;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    /**
     * Holds a raw Integer code; this class defines no meaning for its values.
     */
    @SerializedName("service_type")
    private Integer serviceType;
    @SerializedName("slug")
    private String slug;

    public final Integer getAllowExecutive() {
        return this.allowExecutive;
    }

    public final Integer getAllowGuest() {
        return this.allowGuest;
    }

    public final Integer getAllowUser() {
        return this.allowUser;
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

    public final Integer getServiceType() {
        return this.serviceType;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final void setAllowExecutive(Integer allowExecutive) {
        this.allowExecutive = allowExecutive;
    }

    public final void setAllowGuest(Integer allowGuest) {
        this.allowGuest = allowGuest;
    }

    public final void setAllowUser(Integer allowUser) {
        this.allowUser = allowUser;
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

    public final void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }
}
