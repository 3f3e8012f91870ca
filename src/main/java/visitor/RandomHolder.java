/*
 * Holds one Random instance that any caller can share.
 */
package visitor;

import java.util.Random;

public final class RandomHolder {

    public static final Random random = new Random();

    private RandomHolder() {
    }
}
