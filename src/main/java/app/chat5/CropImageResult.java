/*
 * Carries the cropper's result across a Parcel. writeToParcel writes the uri as a Parcelable and
 * then the error as a Serializable. CREATOR reads them back in that same order into a CropResult,
 * the subclass, so a value read from a parcel can be cast to CropResult.
 */
package app.chat5;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the image cropper hands back under "CROP_IMAGE_EXTRA_RESULT": the cropped image's uri, or
 * the error that stopped it.
 */
public class CropImageResult implements Parcelable {
    public final Uri uri;
    public final Exception error;

    public CropImageResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }

    public final Uri getUri() {
        return uri;
    }

    public final Exception getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order matters: createFromParcel reads the uri first and the error second, so these two
        // writes must stay in this order.
        parcel.writeParcelable(uri, flags);
        parcel.writeSerializable(error);
    }

    public static final Creator<CropImageResult> CREATOR = new Creator<CropImageResult>() {
        @Override
        public CropImageResult createFromParcel(Parcel parcel) {
            // Uri's class loader is passed so that readParcelable can find the Uri class.
            return new CropResult(parcel.readParcelable(Uri.class.getClassLoader()), (Exception) parcel.readSerializable());
        }

        @Override
        public CropImageResult[] newArray(int size) {
            return new CropImageResult[size];
        }
    };
}
