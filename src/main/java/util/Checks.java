package util;

import maps.internal.CameraUpdateFactoryDelegateProxy;

/** Argument checks of the maps client, and the camera factory it keeps once set up. */
public final class Checks {
    public static CameraUpdateFactoryDelegateProxy cameraUpdateFactory;

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
