package coroutine.jvm;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class, under the name the visit screens' click handlers use. */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
