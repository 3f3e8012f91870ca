/*
 * Forwards the result of a successful Play services task to a Kotlin function: onSuccess checks
 * that callback is not null, invokes it with the result and discards what it returns. All eighteen
 * branches of the switch, cases 0 to 16 and the default, run those same two steps, so kind only
 * labels the instance.
 */
package app.background;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to a task's OnSuccessListener, handing each value to callback unchanged, including null.
 */
public final class FunctionObserver implements OnSuccessListener {
    /**
     * Any int is accepted; values outside 0 to 16 reach the default branch, which behaves the same
     * way.
     */
    public final int kind;

    /**
     * Its return value is ignored, and because Function1 is used untyped, the type of the task
     * result is not checked until the callback itself casts it.
     */
    public final Function1 callback;

    /**
     * Neither argument is checked here; a null callback only fails on the first onSuccess.
     */
    public FunctionObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Runs on the thread the task delivers success on, which is the main thread unless an executor
     * was given when the listener was added.
     */
    @Override
    public final void onSuccess(Object p0) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // The check runs on every call, so a listener built with a null callback throws on
                // every success, before invoke is reached.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                return;
        }
    }
}
