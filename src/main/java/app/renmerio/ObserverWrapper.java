/*
 * Wraps a Kotlin one-argument function so LiveData can use it as an Observer. Each onChanged value
 * goes straight to the function. equals and hashCode both rest on the wrapped function, so two
 * wrappers around the same function instance match.
 */
package app.renmerio;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer; equality is based on the wrapped function
public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final int typeNew;

    public final Function1 function;

    public ObserverWrapper(int n, Function1 function1) {
        typeNew = n;
        function = function1;
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter with an equal delegate counts as
     * equal, not only another ObserverWrapper; typeNew does not change the result.
     */
    @Override
    public boolean equals(Object object) {
        FunctionAdapter function1 = null;
        switch(this.typeNew) {
            case 0:
            default:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    function1 = ((FunctionAdapter) object);
                    return Intrinsics.areEqual(this.function, function1.getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }

    /**
     * The function's return value is discarded; every typeNew value takes the same path.
     */
    @Override
    public void onChanged(Object object) {
        switch(this.typeNew) {
            case 0:
            default:
                this.function.invoke(object);
        }
    }
}
