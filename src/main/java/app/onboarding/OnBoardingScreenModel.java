/*
 * Holds one onboarding page's title and image resource id, with value equality. Two models with
 * the same title and image are equal and hash alike.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingScreenModel {
    public final String title;
    public final int image;

    public OnBoardingScreenModel(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBoardingScreenModel)) {
            return false;
        }
        OnBoardingScreenModel onBoardingScreenModel = (OnBoardingScreenModel) other;
        return Intrinsics.areEqual(this.title, onBoardingScreenModel.title) && this.image == onBoardingScreenModel.image;
    }

    public int hashCode() {
        // The hash is the title's hash times 31 plus the image's hash, built from the same two
        // fields that equals compares.
        return Integer.hashCode(this.image) + (this.title.hashCode() * 31);
    }

    public String toString() {
        return "OnBoardingScreenModel(title=" + this.title + ", image=" + this.image + ")";
    }
}
