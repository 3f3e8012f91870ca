package wrappers;

/** Makes its provider's object once, when first asked; UNSET until then. */
public final class OptionalWrapper {
    public static final Object UNSET = new Object();

    public final Object provider;
    public volatile Object instance = UNSET;

    public OptionalWrapper(Object provider) {
        this.provider = provider;
    }
}
