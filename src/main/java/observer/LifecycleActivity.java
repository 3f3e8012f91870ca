package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's Observer over a result handler, as the labour request screen observes with it:
 * new LifecycleActivity(kind, handler) hands each value to the handler (a Kotlin Function1).
 */
public final class LifecycleActivity implements Observer<Object> {
    public final int kind;
    public final Function1 handler;

    public LifecycleActivity(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
