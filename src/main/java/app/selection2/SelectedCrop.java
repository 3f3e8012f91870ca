/*
 * Value object for a chosen crop, holding an id, a non-null name and image, an optional last
 * location and acres. equals, hashCode and toString all cover the same five fields, so instances
 * with equal fields behave as the same key in maps and sets.
 */
package app.selection2;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedCrop {
    public final int id;
    public final String name;
    public final String image;
    public final SelectedCropLastLocation lastLocation;
    /**
     * The only constructor sets this field to null and it is final, so every instance has null
     * acres. It still takes part in equals and hashCode.
     */
    public final Double acres;

    public SelectedCrop(int id, String name, String image, SelectedCropLastLocation lastLocation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.name = name;
        this.image = image;
        this.lastLocation = lastLocation;
        this.acres = null;
    }

    @Override
    public final int hashCode() {
        // name and image are combined into the running value through m1_2.c. A null lastLocation
        // or acres contributes 0, so either one may be null without breaking hashing.
        int partialHash = m1_2.c(this.image, m1_2.c(this.name, this.id * 31, 31), 31);
        int hashCode = ((this.lastLocation == null ? 0 : this.lastLocation.hashCode()) + partialHash) * 31;
        Double acres = this.acres;
        return hashCode + (acres == null ? 0 : acres.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedCrop)) {
            return false;
        }
        SelectedCrop selectedCrop = (SelectedCrop) obj;
        if (this.id != selectedCrop.id) {
            return false;
        }
        // Intrinsics.areEqual handles nulls, which matters for lastLocation and acres because both
        // may be null.
        if (!Intrinsics.areEqual(this.name, selectedCrop.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, selectedCrop.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLocation, selectedCrop.lastLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acres, selectedCrop.acres)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The output is labelled SelectedCropModel rather than with the class name, so log
        // searches should use that label.
        return "SelectedCropModel(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", lastLocation=" + this.lastLocation + ", acres=" + this.acres + ")";
    }
}
