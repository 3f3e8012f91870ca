package stream;

/** Told of a media conversion's buffers, errors and progress. */
public interface ConversionListener {
    void onBufferReady(BufferFrame bufferFrame);

    void onError(int code);

    void onProgress(int percent);
}
