/*
 * Carries the referral data decoded by Gson: a referral code, text describing earnings, and the
 * title, description and image used for sharing a coupon. The fields are all Strings with plain
 * getters and setters, so any key missing from the JSON leaves null.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ReferAndEarnResponse {
    @SerializedName("earned_description")
    private String earnedDescription;
    /**
     * The annotation value must match the key exactly as the server spells it; the field and
     * accessors keep that same spelling, and only the annotation governs decoding.
     */
    @SerializedName("referal_code")
    private String referalCode;
    @SerializedName("share_coupon_description")
    private String shareCouponDescription;
    @SerializedName("share_coupon_image")
    private String shareCouponImage;
    @SerializedName("share_coupon_title")
    private String shareCouponTitle;

    public final String getEarnedDescription() {
        return this.earnedDescription;
    }

    public final String getReferalCode() {
        return this.referalCode;
    }

    public final String getShareCouponDescription() {
        return this.shareCouponDescription;
    }

    public final String getShareCouponImage() {
        return this.shareCouponImage;
    }

    public final String getShareCouponTitle() {
        return this.shareCouponTitle;
    }

    public final void setEarnedDescription(String earnedDescription) {
        this.earnedDescription = earnedDescription;
    }

    public final void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public final void setShareCouponDescription(String shareCouponDescription) {
        this.shareCouponDescription = shareCouponDescription;
    }

    public final void setShareCouponImage(String shareCouponImage) {
        this.shareCouponImage = shareCouponImage;
    }

    public final void setShareCouponTitle(String shareCouponTitle) {
        this.shareCouponTitle = shareCouponTitle;
    }
}
