package config;

/**
 * An in-app message button's look: its colour and its text.
 */
public class ButtonSettings {

    private static final ButtonSettings DEFAULT = new ButtonSettings();

    public String color;
    public TextSettings text;

    public static ButtonSettings getDefaultInstance() {
        return DEFAULT;
    }

    public String getColor() {
        return color;
    }

    public boolean hasText() {
        return text != null;
    }

    public TextSettings getText() {
        return text;
    }
}
