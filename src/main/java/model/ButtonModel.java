/*
 * An in-app message button's label text and its color string.
 */
package model;

public final class ButtonModel {

    public final TextModel text;
    public final String color;

    public ButtonModel(TextModel text, String color) {
        this.text = text;
        this.color = color;
    }
}
