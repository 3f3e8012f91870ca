package pi;

import java.util.ArrayList;
import java.util.List;

/** The in-app messages fetched from the backend: B() the messages. */
public final class FetchedMessages {
    private final List<Object> messages = new ArrayList<>();

    public List<Object> B() {
        return messages;
    }
}
