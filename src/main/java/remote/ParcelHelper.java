package remote;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

/** Parcel helpers of the map service's stubs and proxies. */
public final class ParcelHelper {
    public static int initToken;

    private ParcelHelper() {
    }

    /** Fails when the call carried more data than was read. */
    public static void checkAllRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }
}
