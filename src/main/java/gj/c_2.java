package gj;

import java.util.Random;

/**
 * The chat notices' random request codes (a, the chat's shared random source) and their channel
 * (b).
 */
public final class c_2 {
    public static final Random a = visitor.RandomHolder.random;
    public static final String b = "siq_chat";

    private c_2() {
    }
}
