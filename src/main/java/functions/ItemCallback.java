package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type, under the name the shared callbacks use. */
public interface ItemCallback extends Function1 {
}
