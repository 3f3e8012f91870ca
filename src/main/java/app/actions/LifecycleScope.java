package app.actions;

import android.os.Bundle;

/** What can move a screen's navigation to a destination, with arguments and options. */
public interface LifecycleScope {
    void navigate(int destination, Bundle arguments, Object options);
}
