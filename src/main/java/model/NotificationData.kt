/*
 * Carries a push message's eight nullable string fields through an intent by flattening them into
 * a Parcel.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * A push message's payload, handed from MyFirebaseMessagingService through the notification tap to
 * NotificationReceiver and SplashActivity as the "notifyData" extra.
 */
class NotificationData(
    var type: String?,
    var title: String?,
    var body: String?,
    var gotoPage: String?,
    var gotoPageId: String?,
    var isPaid: String?,
    var image: String?,
    var amount: String?
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly, since reading is positional;
     * reordering either side swaps values silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(gotoPage)
        parcel.writeString(gotoPageId)
        parcel.writeString(isPaid)
        parcel.writeString(image)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up to rebuild the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {
            // Each readString may return null, matching the nullable constructor parameters.
            override fun createFromParcel(parcel: Parcel) = NotificationData(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<NotificationData?> = arrayOfNulls(size)
        }
    }
}
