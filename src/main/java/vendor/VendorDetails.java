package vendor;

/** The value CommonUtils.requireNull checks: only a null one passes. */
public final class VendorDetails {
}
