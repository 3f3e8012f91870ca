/*
 * Rebuilds parcelable objects for many unrelated types through one Parcelable.Creator, with the
 * int a, fixed at construction, choosing the type. createFromParcel and newArray switch on the
 * same values, so each creator instance produces objects and arrays of one type. Most cases hand
 * the parcel to the type's own constructor or CREATOR. Case 1 converts a framework
 * MediaDescription into a MediaDescriptionCompat, using a kind-0 b_2 as a holder for its fields.
 * Cases 27, 28 and the default read a length-delimited record field by field through
 * ParcelFieldReader, skipping ids they don't recognise.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.r0_2;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.n2_2;
import androidx.recyclerview.widget.p2_2;
import androidx.versionedparcelable.ParcelImpl;

import holders.ParcelableHolder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;

import actions.ParcelableAction;

import entries.ParcelableEntry;
import entries.ParcelableItem;
import entries.ParcelableValue;

import java.util.ArrayList;

import savedstate.SavedStateRecord;

import chatdata.ChatPayload;
import chatdata.ChatRecord;

import kotlin.jvm.internal.Intrinsics;

import parcels.ParcelFieldReader;

import records.ParcelableRecord;

import bundles.BundleInfo;

import loaders.ClassLoaderHolder;

/** Parcelable.Creator shared by several parcelable types; {@code a} selects which one. */
public final class MultiParcelableCreator implements Parcelable.Creator {

    /**
     * Selects the type for both createFromParcel and newArray; it is final, so one instance never
     * switches type.
     */
    public final int a;

    /**
     * There is no range check: 23, negative values and anything above 28 still give a working
     * creator that reads and allocates GoogleSignInAccount through the default branches.
     */
    public MultiParcelableCreator(int type) {
        this.a = type;
    }

    /**
     * Reads from the parcel's current position, so the caller must pick a creator whose type
     * matches what was written there.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                Uri uri = null;
                // The framework creator reads the description first; a null result makes this
                // return null rather than an empty compat object.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription == null) {
                    return null;
                }
                // A kind-0 b_2 is used only as a field holder: b..g take id, title, subtitle,
                // description, icon bitmap and icon URI, i the extras and h the media URI, and the
                // constructor below reads them in b..g, i, h order.
                b_2 builder = new b_2(0);
                builder.b = mediaDescription.getMediaId();
                builder.c = mediaDescription.getTitle();
                builder.d = mediaDescription.getSubtitle();
                builder.e = mediaDescription.getDescription();
                builder.f = mediaDescription.getIconBitmap();
                builder.g = mediaDescription.getIconUri();
                Bundle extras = mediaDescription.getExtras();
                if (extras != null) {
                    // The bundle's class loader is set to ClassLoaderHolder's before getParcelable
                    // unparcels the stored Uri.
                    extras.setClassLoader(ClassLoaderHolder.class.getClassLoader());
                    uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                // A bundle holding only the media URI and the null-bundle flag stands for "no extras".
                if (uri != null) {
                    // Example: extras {MEDIA_URI, NULL_BUNDLE_FLAG} have size 2 and become null;
                    // extras {MEDIA_URI, "k"} keep only "k". If no URI was found, the bundle is
                    // passed on whole, flag key included.
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    } else {
                        extras = null;
                    }
                }
                builder.i = extras;
                // The URI from the extras wins; getMediaUri is used only when it is absent and the
                // platform is API 23 or later, otherwise h stays null.
                if (uri != null) {
                    builder.h = uri;
                } else if (Build.VERSION.SDK_INT >= 23) {
                    builder.h = mediaDescription.getMediaUri();
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat((String) builder.b, (CharSequence) builder.c, (CharSequence) builder.d, (CharSequence) builder.e, (Bitmap) builder.f, (Uri) builder.g, (Bundle) builder.i, (Uri) builder.h);
                // Keeps the framework description on the compat object in field E.
                mediaDescriptionCompat.E = mediaDescription;
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int, then a float; this order must match how the rating was written.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelableHolder(parcel);
            case 10:
                return ActivityResult.CREATOR.createFromParcel(parcel);
            case 11:
                return IntentSenderRequest.CREATOR.createFromParcel(parcel);
            case 12:
                return new m_2(parcel);
            case 13:
                return new r0_2(parcel);
            case 14:
                return new SavedStateRecord(parcel);
            case 15:
                // Kotlin null check: a null parcel throws NullPointerException naming "inParcel"
                // before the constructor runs; cases 20 and 21 do the same with their own names.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParcelableAction(parcel);
            case 16:
                return new n0_2(parcel);
            case 17:
                return new n2_2(parcel);
            case 18:
                return new p2_2(parcel);
            case 19:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "in");
                return new ChatRecord(parcel);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ChatPayload(parcel);
            case 22:
                return new ParcelableRecord(parcel);
            case 24:
                return new ParcelableEntry(parcel);
            case 25:
                return new ParcelableItem(parcel);
            case 26:
                return new ParcelableValue(parcel);
            case 27:
                // The value from readHeaderEnd is the position where the record ends; the loop
                // keeps reading headers until dataPosition reaches it.
                int end = ParcelFieldReader.readHeaderEnd(parcel);
                Bundle bundle = null;
                int secondInt = 0;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps the low 16 bits of the header as the field id; for example,
                    // header 0x00080003 gives id 3, read as the bundle.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = ParcelFieldReader.readIntField(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = ParcelFieldReader.readIntField(parcel, header);
                    } else if (fieldId != 3) {
                        // Unknown ids are skipped. A repeated id overwrites the earlier value, and
                        // absent ids leave the start values: a null bundle and 0 ints.
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelFieldReader.readBundleField(parcel, header);
                    }
                }
                // Called with the same end once the loop has passed it, before BundleInfo is
                // built.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments are in field-id order 1, 2, 3.
                return new BundleInfo(firstInt, secondInt, bundle);
            case 28:
                // Uses the same record layout; only id 2 (a string) and id 5 (GoogleSignInOptions,
                // via its CREATOR) are kept, others are skipped, and absent ones stay null.
                int configEnd = ParcelFieldReader.readHeaderEnd(parcel);
                String stringField = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < configEnd) {
                    int configHeader = parcel.readInt();
                    char configFieldId = (char) configHeader;
                    if (configFieldId == 2) {
                        stringField = ParcelFieldReader.readStringField(parcel, configHeader);
                    } else if (configFieldId != 5) {
                        ParcelFieldReader.skipField(parcel, configHeader);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) ParcelFieldReader.readParcelableField(parcel, configHeader, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, configEnd);
                return new SignInConfiguration(stringField, googleSignInOptions);
            default:
                // Reads ids 1 to 12: id 1 is an int, 8 a long, 6 a Uri, 10 a list of Scope and the
                // rest strings. Skipped or absent ids leave null or 0.
                int accountEnd = ParcelFieldReader.readHeaderEnd(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField7 = null;
                String stringField9 = null;
                Uri uriField6 = null;
                ArrayList scopeList = null;
                String stringField11 = null;
                String stringField12 = null;
                int versionField = 0;
                long longField8 = 0;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    switch ((char) accountHeader) {
                        case 1:
                            versionField = ParcelFieldReader.readIntField(parcel, accountHeader);
                            break;
                        case 2:
                            stringField2 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        case 3:
                            stringField3 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        case 4:
                            stringField4 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        case 5:
                            stringField5 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        case 6:
                            uriField6 = (Uri) ParcelFieldReader.readParcelableField(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        case 8:
                            longField8 = ParcelFieldReader.readLongField(parcel, accountHeader);
                            break;
                        case 9:
                            stringField9 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        case 10:
                            scopeList = ParcelFieldReader.readTypedListField(parcel, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            stringField11 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        case 12:
                            stringField12 = ParcelFieldReader.readStringField(parcel, accountHeader);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, accountHeader);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, accountEnd);
                // Arguments follow field ids 1 through 12 in order.
                return new GoogleSignInAccount(versionField, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopeList, stringField11, stringField12);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel: each case returns a new array of size elements,
        // all null, of the type that case creates.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ParcelableHolder[size];
            case 10:
                return new ActivityResult[size];
            case 11:
                return new IntentSenderRequest[size];
            case 12:
                return new m_2[size];
            case 13:
                return new r0_2[size];
            case 14:
                return new SavedStateRecord[size];
            case 15:
                return new ParcelableAction[size];
            case 16:
                return new n0_2[size];
            case 17:
                return new n2_2[size];
            case 18:
                return new p2_2[size];
            case 19:
                return new ParcelImpl[size];
            case 20:
                return new ChatRecord[size];
            case 21:
                return new ChatPayload[size];
            case 22:
                return new ParcelableRecord[size];
            case 24:
                return new ParcelableEntry[size];
            case 25:
                return new ParcelableItem[size];
            case 26:
                return new ParcelableValue[size];
            case 27:
                return new BundleInfo[size];
            case 28:
                return new SignInConfiguration[size];
            default:
                // Matches createFromParcel's default, so 23 and every unlisted value give
                // GoogleSignInAccount arrays.
                return new GoogleSignInAccount[size];
        }
    }
}
