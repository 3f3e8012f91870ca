/*
 * Wraps a Kotlin Function1 so it can be registered as a LiveData Observer, and each value passed
 * to onChanged goes straight to the function. Equality and hashing are both derived from the
 * wrapped function alone. This keeps them consistent: equal wrappers hold equal functions and
 * therefore hash alike. The kind number selects a switch branch in the constructor and in every
 * method.
 */
package app.observer;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function object to a LiveData Observer. It also implements FunctionAdapter, whose getFunctionDelegate() returns the
 * wrapped function, so two wrappers can be compared through their functions.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * The only state that is compared, hashed or invoked. It is final, so a wrapper's result for
     * equals and hashCode cannot change after construction.
     */
    public final Function1 function;
    // Every kind behaves the same; the kind is only stored.
    public final int kind;

    /**
     * The function is not checked for null. A null one is stored, after which hashCode and
     * onChanged throw NullPointerException, while equals still compares through
     * Intrinsics.areEqual.
     */
    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        // A final field must be assigned on every path, and each case and the default assign it
        // exactly once, so whichever branch runs the field ends up set.
        switch (kind) {
            case 1:
                this.function = function;
                break;
            case 2:
                this.function = function;
                break;
            case 3:
                this.function = function;
                break;
            case 4:
                this.function = function;
                break;
            case 5:
                this.function = function;
                break;
            case 6:
                this.function = function;
                break;
            case 7:
                this.function = function;
                break;
            case 8:
                this.function = function;
                break;
            case 9:
                this.function = function;
                break;
            case 10:
                this.function = function;
                break;
            case 11:
                this.function = function;
                break;
            case 12:
                this.function = function;
                break;
            case 13:
                this.function = function;
                break;
            case 14:
                this.function = function;
                break;
            case 15:
                this.function = function;
                break;
            case 16:
                this.function = function;
                break;
            case 17:
                this.function = function;
                break;
            case 18:
                this.function = function;
                break;
            case 19:
                this.function = function;
                break;
            case 20:
                this.function = function;
                break;
            case 21:
                this.function = function;
                break;
            case 22:
                this.function = function;
                break;
            case 23:
                this.function = function;
                break;
            case 24:
                this.function = function;
                break;
            case 25:
                this.function = function;
                break;
            case 26:
                this.function = function;
                break;
            case 27:
                this.function = function;
                break;
            case 28:
                this.function = function;
                break;
            case 29:
                this.function = function;
                break;
            // Kind 0, negative kinds and kinds above 29 land here. For example, new
            // FunctionObserver(0, f) and new FunctionObserver(30, f) both store f this way.
            default:
                this.function = function;
                break;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Kind is never compared. Two wrappers of different kinds around the same function are equal,
     * and so is any other Observer that is also a FunctionAdapter whose getFunctionDelegate() matches. A fresh
     * wrapper therefore equals one that is already registered.
     */
    @Override
    public final boolean equals(Object o) {
        // The switch on kind does not change the outcome. Every branch, including default,
        // requires o to be both an Observer and a FunctionAdapter and then compares the delegates.
        switch (kind) {
            case 0:
                // A plain Observer that is not a FunctionAdapter fails the second instanceof check
                // and gives false, even if it wraps the same function, and null fails the first
                // check. areEqual handles nulls, so two wrappers that both hold a null function
                // compare equal instead of throwing.
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 1:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 2:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 3:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 4:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 5:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 6:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 7:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 8:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 9:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 10:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 11:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 12:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 13:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 14:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 15:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 16:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 17:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 18:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 19:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 20:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 21:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 22:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 23:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 24:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 25:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 26:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 27:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            case 28:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
            // Kind 29 from the constructor's range, and any other kind above 28 or below 0, arrive
            // here and get the same comparison.
            default:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the function, which matches equals. Two wrappers with equal functions get
        // the same hash whatever their kinds, so a HashSet or HashMap lookup with a new wrapper
        // finds one that is already stored.
        switch (kind) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return function.hashCode();
            case 7:
                return function.hashCode();
            case 8:
                return function.hashCode();
            case 9:
                return function.hashCode();
            case 10:
                return function.hashCode();
            case 11:
                return function.hashCode();
            case 12:
                return function.hashCode();
            case 13:
                return function.hashCode();
            case 14:
                return function.hashCode();
            case 15:
                return function.hashCode();
            case 16:
                return function.hashCode();
            case 17:
                return function.hashCode();
            case 18:
                return function.hashCode();
            case 19:
                return function.hashCode();
            case 20:
                return function.hashCode();
            case 21:
                return function.hashCode();
            case 22:
                return function.hashCode();
            case 23:
                return function.hashCode();
            case 24:
                return function.hashCode();
            case 25:
                return function.hashCode();
            case 26:
                return function.hashCode();
            case 27:
                return function.hashCode();
            case 28:
                return function.hashCode();
            // Every kind outside 0 to 28, such as 29 or -1, is hashed the same way here.
            default:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The kind only selects which of the identical invoke calls runs. No branch filters,
        // transforms or skips the value.
        switch (kind) {
            case 0:
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
            case 2:
                function.invoke(obj);
                break;
            case 3:
                function.invoke(obj);
                break;
            case 4:
                function.invoke(obj);
                break;
            case 5:
                function.invoke(obj);
                break;
            case 6:
                function.invoke(obj);
                break;
            case 7:
                function.invoke(obj);
                break;
            case 8:
                function.invoke(obj);
                break;
            case 9:
                function.invoke(obj);
                break;
            case 10:
                function.invoke(obj);
                break;
            case 11:
                function.invoke(obj);
                break;
            case 12:
                function.invoke(obj);
                break;
            case 13:
                function.invoke(obj);
                break;
            case 14:
                function.invoke(obj);
                break;
            case 15:
                function.invoke(obj);
                break;
            case 16:
                function.invoke(obj);
                break;
            case 17:
                function.invoke(obj);
                break;
            case 18:
                function.invoke(obj);
                break;
            case 19:
                function.invoke(obj);
                break;
            case 20:
                function.invoke(obj);
                break;
            case 21:
                function.invoke(obj);
                break;
            case 22:
                function.invoke(obj);
                break;
            case 23:
                function.invoke(obj);
                break;
            case 24:
                function.invoke(obj);
                break;
            case 25:
                function.invoke(obj);
                break;
            case 26:
                function.invoke(obj);
                break;
            case 27:
                function.invoke(obj);
                break;
            case 28:
                function.invoke(obj);
                break;
            // Kinds outside 0 to 28, such as 29, are handled here and still invoke the function.
            default:
                function.invoke(obj);
                break;
        }
    }
}
