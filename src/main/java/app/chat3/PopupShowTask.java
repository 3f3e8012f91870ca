package app.chat3;

/**
 * Shows the action-mode bar in its popup, for the window it belongs to (viewModel).
 */
public class PopupShowTask {
    public final WindowDelegate viewModel;

    public PopupShowTask(WindowDelegate viewModel) {
        this.viewModel = viewModel;
    }
}
