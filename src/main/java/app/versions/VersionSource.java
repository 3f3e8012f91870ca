package app.versions;

import android.content.Context;

/** The versions of a loadable module: the remote one and the local one (0 when absent). */
public interface VersionSource {
    int getRemoteVersion(Context context, String module, boolean forceStaging);

    int getLocalVersion(Context context, String module);
}
