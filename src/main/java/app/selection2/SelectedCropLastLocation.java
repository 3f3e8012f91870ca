/*
 * Value object pairing a CropsItem with an optional last-location string and an index. equals and
 * hashCode use all three fields. crop is checked for null at construction, so hashCode can call
 * crop.hashCode() directly.
 */
package app.selection2;

import com.zallalia.data.model.CropsItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedCropLastLocation {
    public final String lastLocation;
    public final int lastLocationIndex;
    public final CropsItem crop;

    public SelectedCropLastLocation(String lastLocation, int lastLocationIndex, CropsItem crop) {
        Intrinsics.checkNotNullParameter(crop, "crop");
        this.lastLocation = lastLocation;
        this.lastLocationIndex = lastLocationIndex;
        this.crop = crop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedCropLastLocation)) {
            return false;
        }
        SelectedCropLastLocation selectedCropLastLocation = (SelectedCropLastLocation) obj;
        if (!Intrinsics.areEqual(this.lastLocation, selectedCropLastLocation.lastLocation)) {
            return false;
        }
        if (this.lastLocationIndex != selectedCropLastLocation.lastLocationIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crop, selectedCropLastLocation.crop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((lastLocation hash, or 0 when null) * 31 + lastLocationIndex) * 31 + the
        // crop hash. For example, a null location with index 2 gives 62 plus the crop's hash.
        return this.crop.hashCode() + ((((this.lastLocation == null ? 0 : this.lastLocation.hashCode()) * 31) + this.lastLocationIndex) * 31);
    }

    @Override
    public final String toString() {
        // The output is labelled SelectedCropLastLocationModel, not with the class name.
        return "SelectedCropLastLocationModel(lastLocation=" + this.lastLocation + ", lastLocationIndex=" + this.lastLocationIndex + ", crop=" + this.crop + ")";
    }
}
