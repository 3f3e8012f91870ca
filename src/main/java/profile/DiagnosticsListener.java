package profile;

/**
 * The profile installer's diagnostics callback under the shrinker's name: told when the profile is
 * compressed and given each install result code, with a Throwable for codes 6 to 8.
 */
public interface DiagnosticsListener {
    void logProfileCompressed();

    void onResultReceived(int code, Object data);
}
