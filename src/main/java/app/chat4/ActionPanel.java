package app.chat4;

/**
 * The start-up callback of kind 2 (StartupTask) reads the panels' count before it returns.
 */
public final class ActionPanel {
    public static int panelCount;

    private ActionPanel() {
    }
}
