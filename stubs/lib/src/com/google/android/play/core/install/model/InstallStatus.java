package com.google.android.play.core.install.model;

/** Stand-in for Play's install status codes. */
public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;
    public static final int INSTALLED = 4;

    private InstallStatus() {
    }
}
