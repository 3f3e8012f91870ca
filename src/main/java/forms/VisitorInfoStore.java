package forms;

import java.util.ArrayList;

/**
 * The card actions waiting for the app's answer: each entry maps a message id to the visitor
 * details (visitor.VisitorInfo) the action was started with.
 */
public class VisitorInfoStore {
    public static final ArrayList entries = new ArrayList();

    protected VisitorInfoStore() {
    }
}
