package functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type, under the name the shared callbacks use. */
public interface CompletionCallback extends Function0 {
}
