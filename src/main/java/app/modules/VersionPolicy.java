package app.modules;

import android.content.Context;

import app.versions.VersionSource;

/** Picks the local or the remote copy of a loadable module from their versions. */
public interface VersionPolicy {
    ModuleSelection compareVersion(Context context, String module, VersionSource versions);
}
