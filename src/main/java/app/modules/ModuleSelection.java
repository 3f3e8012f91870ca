package app.modules;

/** Which copy of a loadable module to use: 1 the remote one, -1 the local one, 0 neither. */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
