/*
 * Single-method callback that receives one object through accept.
 */
package app.lifecycle;

public interface EventSink {
    void accept(Object obj);
}
