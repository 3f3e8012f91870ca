package com.google.protobuf;

import java.util.logging.Logger;

/**
 * The protobuf output stream's logger, as app.util2.MultiHandler (built on a byte array) reads it.
 */
public final class p_2 {
    public static final Logger m = Logger.getLogger(p_2.class.getName());

    private p_2() {
    }
}
