package app;

import java.util.ArrayList;

/**
 * The chat ids of the visitor's chats that wait in the operators' queue.
 */
public final class QueueState {

    public static final ArrayList ids = new ArrayList();

    private QueueState() {
    }
}
