package action;

import com.google.android.gms.tasks.Task;

import client.LocationKey;

/** Work done for a client: its last location, closing a resource, a task's next step, a flag. */
public interface ActionPanel {
    void fetchLastLocation(LocationKey client, Object result);

    Object closeResource(Object resource);

    Task then(Object value);

    Object getFlagValue();
}
