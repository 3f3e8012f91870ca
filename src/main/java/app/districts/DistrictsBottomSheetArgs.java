/*
 * Carries the single required district argument of a navigation destination, read out of a Bundle
 * under the key "district_data" and compared by that value.
 */
package app.districts;

import android.os.Bundle;
import android.os.Parcelable;

import com.zallalia.data.model.CSDCBean;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictsBottomSheetArgs implements NavArgs {
    public static final DistrictsBottomSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the stored CSDCBean can be unmarshalled from the bundle.
        bundle.setClassLoader(DistrictsBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("district_data")) {
            throw new IllegalArgumentException("Required argument \"district_data\" is missing and does not have an android:defaultValue");
        }
        // Depends only on CSDCBean's declared type, so if it is neither Parcelable nor
        // Serializable every call ends in UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CSDCBean.class) || Serializable.class.isAssignableFrom(CSDCBean.class)) {
            CSDCBean districtData = (CSDCBean) bundle.get("district_data");
            // A key that is present but holds null is rejected like a missing one, with its own
            // message.
            if (districtData == null) {
                throw new IllegalArgumentException("Argument \"district_data\" is marked as non-null but was passed a null value.");
            }
            return new DistrictsBottomSheetArgs(districtData);
        }
        throw new UnsupportedOperationException(CSDCBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final CSDCBean districtData;

    public DistrictsBottomSheetArgs(CSDCBean csdcBean) {
        this.districtData = csdcBean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DistrictsBottomSheetArgs) && Intrinsics.areEqual(this.districtData, ((DistrictsBottomSheetArgs) obj).districtData);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null districtData, which fromBundle ensures but the constructor does not
        // check.
        return this.districtData.hashCode();
    }

    @Override
    public final String toString() {
        return "DistrictsBottomSheetArgs(districtData=" + this.districtData + ")";
    }
}
