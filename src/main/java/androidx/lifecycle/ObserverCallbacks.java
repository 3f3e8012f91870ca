package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's observer bodies that the shrinker moved here: DEFAULT_CALLBACK takes a value and does nothing. */
public final class ObserverCallbacks {
    public static final Function1 DEFAULT_CALLBACK = value -> Unit.INSTANCE;

    private ObserverCallbacks() {
    }
}
