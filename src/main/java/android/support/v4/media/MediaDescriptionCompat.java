/*
 * Holds the eight description fields given at construction. writeToParcel turns them into a
 * framework MediaDescription on its first call, keeps it in E, and writes that object.
 * MultiParcelableCreator kind 1 reads the framework object back, copies its fields into a new
 * instance and sets E to it, so sending the result again writes the same framework object without
 * rebuilding it.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media item's description, as the media library merged into the app has it; it travels as the
 * framework's MediaDescription (read back by MultiParcelableCreator kind 1), which E keeps once made.
 */
public final class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelableCreator(1);

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    /**
     * E stays null until the first write or until the creator fills it; because the fields are
     * final, the cached object cannot fall out of step with them.
     */
    public Object E;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The builder runs only when no framework object is cached yet.
        if (E == null) {
            E = new MediaDescription.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle)
                    .setDescription(description).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras)
                    .setMediaUri(mediaUri).build();
        }
        ((MediaDescription) E).writeToParcel(dest, flags);
    }
}
