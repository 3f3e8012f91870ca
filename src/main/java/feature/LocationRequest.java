package feature;

/** A request the location service offers, by name, and its version. */
public final class LocationRequest {
    public final String name;
    public final long version;

    public LocationRequest(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
