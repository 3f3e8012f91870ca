package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer that the shrinker moved into this package: it hands each value, null
 * included, to the function it wraps. Every kind behaves the same; the kind is only stored.
 */
public final class g1_2 implements Observer {
    public final int kind;
    public final Function1 function;

    public g1_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
