package app.actions;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * A screen's navigation under the name its callers use: it moves to a destination with arguments
 * and options, and keeps the listeners told of each destination change.
 */
public abstract class LifecycleScope {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public abstract void navigate(int destination, Bundle arguments, Object options);
}
