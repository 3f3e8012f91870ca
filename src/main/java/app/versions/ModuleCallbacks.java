package app.versions;

/** Told when the host starts and stops. */
public interface ModuleCallbacks {
    void onStart();

    void onStop();
}
