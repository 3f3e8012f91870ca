/*
 * Text shown in an in-app message, with its color string.
 */
package model;

public final class TextModel {

    public final String text;
    public final String color;

    public TextModel(String text, String color) {
        this.text = text;
        this.color = color;
    }
}
