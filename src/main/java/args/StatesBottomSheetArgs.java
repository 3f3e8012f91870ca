/*
 * Wraps one CSDCBean passed as a navigation argument and rebuilds it from a Bundle under the key
 * "states_data". fromBundle throws rather than return a holder without a bean. It checks first
 * that the key exists, then that the bean class can travel in a Bundle, and last that the stored
 * value is not null. equals, hashCode and toString all delegate to the wrapped bean.
 */
package args;

import android.os.Bundle;
import android.os.Parcelable;

import com.zallalia.data.model.CSDCBean;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class StatesBottomSheetArgs implements NavArgs {

    public final CSDCBean CSDCBean;

    /**
     * The constructor accepts null, but hashCode then throws NullPointerException; fromBundle
     * never passes null.
     */
    public StatesBottomSheetArgs(CSDCBean statesData) {
        this.CSDCBean = statesData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatesBottomSheetArgs)) {
            return false;
        }
        StatesBottomSheetArgs statesBottomSheetArgs = (StatesBottomSheetArgs) obj;
        return Objects.equals(this.CSDCBean, statesBottomSheetArgs.CSDCBean);
    }

    @Override
    public final int hashCode() {
        return this.CSDCBean.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StatesBottomSheetArgs(statesData=");
        sb2.append(this.CSDCBean);
        sb2.append(')');
        return sb2.toString();
    }

    public static final StatesBottomSheetArgs fromBundle(Bundle bundle) {
        // Setting this class's loader before reading lets the Bundle unmarshal the app's own
        // classes when the value is fetched.
        bundle.setClassLoader(StatesBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("states_data")) {
            throw new IllegalArgumentException("Required argument \"states_data\" is missing and does not have an android:defaultValue");
        }
        // This tests the CSDCBean class, not the stored value, so it gives the same result on
        // every call. A missing key is reported before it.
        if (!Parcelable.class.isAssignableFrom(CSDCBean.class) && !Serializable.class.isAssignableFrom(CSDCBean.class)) {
            throw new UnsupportedOperationException(CSDCBean.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The value is cast without a type check, so a value of another type under this key throws
        // ClassCastException. A key holding null falls through to the check below.
        CSDCBean CSDCBean = (CSDCBean) bundle.get("states_data");
        if (CSDCBean == null) {
            throw new IllegalArgumentException("Argument \"states_data\" is marked as non-null but was passed a null value.");
        }
        return new StatesBottomSheetArgs(CSDCBean);
    }
}
