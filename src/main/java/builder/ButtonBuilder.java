package builder;

import model.ActionModel;
import model.ButtonModel;

/**
 * Builds an in-app message's action from its link and button.
 */
public final class ButtonBuilder {

    public final int kind;
    public final int flags;
    public String value;
    public ButtonModel button;

    public ButtonBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public ActionModel build() {
        return new ActionModel(value, button);
    }
}
