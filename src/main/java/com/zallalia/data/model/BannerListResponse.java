/*
 * Wraps the "banner" JSON key as a list of lists of HomePageBannerItem.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class BannerListResponse {

    @SerializedName("banner")
    private List<? extends List<HomePageBannerItem>> banners;

    /**
     * The unchecked double cast only drops the wildcard and returns the same list object, not a
     * copy.
     */
    public final List<List<HomePageBannerItem>> getBanners() {
        return (List<List<HomePageBannerItem>>) (List) this.banners;
    }

    public final void setBanners(List<? extends List<HomePageBannerItem>> list) {
        this.banners = list;
    }
}
