package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument (suspend) function type, under the name the photo decoders implement. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
