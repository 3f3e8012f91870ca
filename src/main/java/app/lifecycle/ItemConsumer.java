package app.lifecycle;

/** Takes an item handed to it. */
public interface ItemConsumer {
    void accept(Object obj);
}
