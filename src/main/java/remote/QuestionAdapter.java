package remote;

import java.io.Serializable;

/** Turns a value into the bytes sent for it, and back. */
public interface QuestionAdapter {
    byte[] toBytes(Serializable value);

    Object fromBytes(byte[] bytes);
}
