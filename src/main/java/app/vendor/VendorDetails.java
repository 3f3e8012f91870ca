package app.vendor;

/** Makes a new instance for a pool when the pool has none to hand out. */
public interface VendorDetails {
    Object newInstance();
}
