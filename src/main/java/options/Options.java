package options;

import java.util.HashMap;

/** The options one load is made with; an option not set gives its default. */
public final class Options {
    private final HashMap<String, Object> values = new HashMap<>();

    public Options set(Option option, Object value) {
        values.put(option.key, value);
        return this;
    }

    public Object get(Option option) {
        return values.containsKey(option.key) ? values.get(option.key) : option.defaultValue;
    }
}
