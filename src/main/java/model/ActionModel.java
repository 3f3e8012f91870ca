package model;

/**
 * An in-app message's action: the link it opens and its button (null for none).
 */
public final class ActionModel {

    public final String value;
    public final ButtonModel button;

    public ActionModel(String value, ButtonModel button) {
        this.value = value;
        this.button = button;
    }
}
