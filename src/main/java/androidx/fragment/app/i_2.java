package androidx.fragment.app;

/**
 * The special effect (animation or transition) of a fragment operation under the shrinker's name:
 * a() completes it and tells whoever waits on it.
 */
public class i_2 {
    public final b2_2 operation;
    public final Runnable onComplete;

    public i_2(b2_2 operation, Runnable onComplete) {
        this.operation = operation;
        this.onComplete = onComplete;
    }

    public void a() {
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
