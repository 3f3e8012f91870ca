package modules;

import android.content.Context;

/**
 * The versions of a dynamically loaded module: the remote one (getVersionStatus) and the local one
 * (getStatus).
 */
public interface VersionSource {

    int getVersionStatus(Context context, String module, boolean remote);

    int getStatus(Context context, String module);
}
