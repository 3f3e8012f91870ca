package popup;

/** Told when a popup window it opened has been dismissed (DismissAction kind 0). */
public interface DismissCallback {
    void onDismissed();
}
