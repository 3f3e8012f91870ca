package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks, under the name the soil-test booking screen calls them by. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Fails as reading a lateinit property before it is set does. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
