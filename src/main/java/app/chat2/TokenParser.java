/*
 * Holds two precompiled patterns for tokens written as number(...) or string(...), each capturing
 * the digits and hyphens inside the parentheses.
 */
package app.chat2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TokenParser {
    public final static Pattern numberPattern;
    public final static Pattern stringPattern;
    public Matcher matcher;

    static {
        // For example, "number(12-3)" matches with group 1 equal to "12-3".
        numberPattern = Pattern.compile("number\\(([0-9\\-]+)\\)");
        stringPattern = Pattern.compile("string\\(([0-9\\-]+)\\)");
    }

    public TokenParser(Pattern pattern) {
    }
}
