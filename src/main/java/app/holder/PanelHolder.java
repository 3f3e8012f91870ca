package app.holder;

import kotlin.jvm.functions.Function0;

/**
 * A panel whose click runs the action it was given (ClickHandler kind 0).
 */
public final class PanelHolder {
    public final Function0 onAction;

    public PanelHolder(Function0 onAction) {
        this.onAction = onAction;
    }
}
