package app.common;

/** The crash reporter's feature switches: collect reports, collect anrs, build-id checks. */
public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean checkBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean checkBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.checkBuildIds = checkBuildIds;
    }
}
