package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's shared Observer for the app's own result handlers: new g1_2(kind, handler) hands
 * each value the LiveData delivers to the handler (a Kotlin Function1, or an Observer). The kind
 * names the screen that made it; every kind forwards the same way.
 */
public final class g1_2 implements Observer<Object> {
    public final int kind;
    public final Object handler;

    public g1_2(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        if (handler instanceof Observer) {
            ((Observer<Object>) handler).onChanged(value);
        } else {
            ((Function1<Object, ?>) handler).invoke(value);
        }
    }
}
