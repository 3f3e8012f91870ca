package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * The app's function observer under the shrinker's name: each value the LiveData delivers is handed
 * to the function. The kind only records which screen's call made it; every kind does the same.
 */
public final class g1_2 implements Observer {
    public final int kind;
    public final Function1 function;

    public g1_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
