package app.chat3;

/**
 * The action mode's callback, for the window whose bar it hides when the mode ends (viewModel).
 */
public class ContextModeCallback {
    public final WindowDelegate viewModel;

    public ContextModeCallback(WindowDelegate viewModel) {
        this.viewModel = viewModel;
    }
}
