package strictmode;

import androidx.fragment.app.Fragment;

/**
 * A breach of the fragment strict-mode policy, raised against the fragment that broke it.
 */
public class PolicyViolation extends RuntimeException {
    public final Fragment fragment;

    public PolicyViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
