/*
 * Joins three strings in order; a null argument shows up as "null" in the result.
 */
package helper;

public final class Strings {

    private Strings() {
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }
}
