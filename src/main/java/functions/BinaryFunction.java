package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type, under the name the shared callbacks use. */
public interface BinaryFunction extends Function2 {
}
