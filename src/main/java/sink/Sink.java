package sink;

import stream.PayloadHolder;

/** Receives payloads between its start and stop. */
public interface Sink {
    void onPayload(PayloadHolder payload);

    void onStart();

    void onStop();
}
