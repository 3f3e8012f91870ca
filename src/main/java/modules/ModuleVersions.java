package modules;

import android.content.Context;

/**
 * The versions of the dynamically loaded modules on this device: none is installed apart from the
 * app, so every module reports 0.
 */
public final class ModuleVersions {

    private ModuleVersions() {
    }

    public static int getVersionStatus(Context context, String module, boolean remote) {
        return 0;
    }

    public static int getStatus(Context context, String module) {
        return 0;
    }
}
