package app.chat4;

/**
 * The chat's start-up state that SetEnabledTask reads before it records the enabled flag.
 */
public final class DeviceIdFallbackRequest {
    public static int state;

    private DeviceIdFallbackRequest() {
    }
}
