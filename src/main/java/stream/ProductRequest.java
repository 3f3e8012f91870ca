package stream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A status code sent as one or two ASCII digits: VALUES holds them by number, EMPTY is "0", and
 * ERROR_FACTORY makes the status for an unknown code.
 */
public final class ProductRequest {
    public static final List VALUES;
    public static final ProductRequest EMPTY;
    public static final ErrorFactory ERROR_FACTORY = new ErrorFactory();

    public final int code;
    public final String description;
    public final Bytes inner;

    static {
        List values = new ArrayList();
        for (int code = 0; code <= 16; code++) {
            values.add(new ProductRequest(code, null));
        }
        VALUES = Collections.unmodifiableList(values);
        EMPTY = (ProductRequest) values.get(0);
    }

    public ProductRequest(int code, String description) {
        this.code = code;
        this.description = description;
        this.inner = new Bytes(Integer.toString(code).getBytes(StandardCharsets.US_ASCII));
    }

    /** The code as it is sent. */
    public static final class Bytes {
        public final byte[] data;

        public Bytes(byte[] data) {
            this.data = data;
        }
    }

    /** Makes the status for a code that is not known: code 2 (unknown) with the message. */
    public static final class ErrorFactory {
        public ProductRequest fromMessage(String message) {
            return new ProductRequest(2, message);
        }
    }
}
