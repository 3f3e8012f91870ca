package app.streams;

/** A piece of a stream: whether it is complete, and its length. */
public interface Segment {
    boolean isReady();

    int getLength();
}
