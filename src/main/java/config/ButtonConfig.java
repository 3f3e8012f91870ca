package config;

/**
 * An in-app message button's action: the link it opens.
 */
public class ButtonConfig {

    public String value;

    public String getValue() {
        return value;
    }
}
