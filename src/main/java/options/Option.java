package options;

/** A named load option with the value it takes when a load does not set it. */
public final class Option {
    public final Object defaultValue;
    public final String key;

    private Option(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static Option create(Object defaultValue, String key) {
        return new Option(defaultValue, key);
    }
}
