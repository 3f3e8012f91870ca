package androidx.lifecycle;

/**
 * The lifecycle library's shared view-model factory under the shrinker's name: {@link #a} holds the
 * one instance, made on first use (the library keeps it package-private).
 */
public final class m1_2 extends ViewModelProvider.NewInstanceFactory {
    public static m1_2 a;
}
