package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type, under the name the shared callbacks use. */
public interface SuspendFunction2 extends Function2 {
}
