package transport;

import java.io.InputStream;

import stream.EventPayload;
import stream.ProductRequest;

/** Told of the frames of one call: its name, size, data, status and end. */
public interface FrameListener {
    void onFrame(TaskRunner taskRunner);

    void onName(String name);

    void onReset();

    void onResult(ProductRequest status);

    void onSize(int size);

    void onStream(InputStream stream);

    void onStatus(int status);

    void onEvent(EventPayload event);
}
