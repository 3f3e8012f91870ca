/*
 * Adapts a one-argument Kotlin function to java.util.function.Predicate so it can be given to
 * Collection.removeIf; test returns the function's result for the item.
 */
package app.pelnora;

import androidx.fragment.app.IndexedLambda;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PredicateWrapper implements Predicate {
    public final Function1 function;

    public PredicateWrapper(IndexedLambda function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // A result that is not a Boolean throws ClassCastException.
        return ((Boolean) function1.invoke(p0)).booleanValue();
    }
}
