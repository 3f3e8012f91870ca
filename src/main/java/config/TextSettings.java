package config;

/**
 * The text of an in-app message's button: its words and its colour (#RRGGBB).
 */
public class TextSettings {

    public String text;
    public String color;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
