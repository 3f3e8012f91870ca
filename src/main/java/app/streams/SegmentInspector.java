package app.streams;

/** Reads a segment's state for a stream that holds its segments as plain objects. */
public interface SegmentInspector {
    boolean isReady(Object segment);

    int getLength(Object segment);
}
