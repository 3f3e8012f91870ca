package ue;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Material's transient bottom bar under the shrinker's name, as the app's merged code reaches it:
 * a(event) dismisses the bar, the event (1 its action, 3 an accessibility dismiss) being the reason.
 */
public class k_2 {
    public final BaseTransientBottomBar<?> bar;

    public k_2(BaseTransientBottomBar<?> bar) {
        this.bar = bar;
    }

    public void a(int event) {
        bar.dismiss();
    }
}
