package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.List;

/** Stand-in for Play services' signed-in Google account: its id, e-mail, names and photo. */
public final class GoogleSignInAccount {
    public final int version;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final List grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    /** Reads an account back from a parcel: its id, e-mail and display name. */
    public static final android.os.Parcelable.Creator<GoogleSignInAccount> CREATOR = new android.os.Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(android.os.Parcel in) {
            // Reads three strings in turn as id, e-mail and display name and fills the rest with
            // fixed or null values, unlike the library's account, which reads back every field.
            return new GoogleSignInAccount(1, in.readString(), null, in.readString(), in.readString(), null, null, 0L, null, null, null, null);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
