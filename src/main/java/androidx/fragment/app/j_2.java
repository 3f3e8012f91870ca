package androidx.fragment.app;

/**
 * A fragment operation's transition under the shrinker's name; it completes as any special effect.
 */
public class j_2 extends i_2 {
    public j_2(b2_2 operation, Runnable onComplete) {
        super(operation, onComplete);
    }
}
