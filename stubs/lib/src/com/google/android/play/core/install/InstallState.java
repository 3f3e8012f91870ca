package com.google.android.play.core.install;

/** Stand-in for Play's InstallState: the download's status. */
public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
