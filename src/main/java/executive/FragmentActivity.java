package executive;

/**
 * The screen whose bottom sheet ClickActionHandler's kind 2 dismisses. Its body is not among the
 * sources; the handler reads only its class marker, as it does every screen's.
 */
public final class FragmentActivity {
    public static int CLASS_INIT;

    private FragmentActivity() {
    }
}
