/*
 * Keeps a rule string and a message read from a JSON table, and checks a user value against the
 * rule. The mode selects the key pair: mode 1 reads format and error, as RichCard does for its
 * validate table, while other modes read text and ack. toHashtable writes the pair back. validate
 * decides by the rule's name or by a length bound parsed from the rule.
 */
package app.message;

import android.util.Patterns;

import app.chat2.ChatUtils;
import app.chat2.TokenParser;

import java.util.Hashtable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

public final class Validator
{
    public final String rule;
    public final String message;
    public final int mode;

    public Validator(Hashtable map, int mode)
    {
        this.mode = mode;

        // Any mode other than 1, not only 0, takes the text and ack keys here.
        if (mode != 1)
        {
            rule = ChatUtils.asString(map.get("text"));
            message = ChatUtils.asString(map.get("ack"));
        }
        else
        {
            rule = (String) map.get("format");
            message = (String) map.get("error");
        }
    }

    public Hashtable toHashtable()
    {
        String message = this.message;
        String rule = this.rule;

        // Only mode 0 writes text and ack; mode 1 and every other value write format and error.
        switch (mode)
        {
            case 0: {

                    Hashtable phrases = new Hashtable();
                    if (rule != null)
                    {
                        phrases.put("text", rule);
                    }

                    if (message != null)
                    {
                        phrases.put("ack", message);
                    }

                    return phrases;
                }
            default: {
                    Hashtable validate = new Hashtable();
                    if (rule != null)
                    {
                        validate.put("format", rule);
                    }

                    if (message != null)
                    {
                        validate.put("error", message);
                    }

                    return validate;
                }
        }
    }

    /**
     * rule must be non-null, because it is dereferenced first. A rule that is not named and
     * matches neither length pattern accepts every value.
     */
    public boolean validate(String value)
    {
        String rule = this.rule;

        if (rule.equals("name"))
        {

            return true;
        }
        Pattern pattern;

        if (rule.equals("email"))
        {

            pattern = Patterns.EMAIL_ADDRESS;

        }
        else if (rule.equals("phoneno"))
        {

            // Accepts an optional 1 to 3 digit prefix, then a 3-3-4/5 digit grouping with optional
            // separators and an x extension, or else a bare run of 8 to 11 digits. For example,
            // "555-123-4567" matches through the first branch.
            pattern = Pattern.compile("((?:\\+?\\d{1,3}[-. ]*)?(?:[(]?\\d{3}[-. )]*\\d{3}[-. ]*\\d{4,5}(?: *x\\d+)?|\\d{8,11}))");

        }
        else if (rule.equals("number"))
        {
            String trimmed = value.trim();
            ThreadPoolExecutor executor = ChatUtils.executor;
            boolean isNumber = true;
            try
            {
                // Double.parseDouble also accepts forms such as "1e3", "-2.5" or "NaN", so these
                // count as numbers.
                Double.parseDouble(trimmed);
            }
            catch (NumberFormatException e)
            {
                isNumber = false;
            }
            return isNumber;

        }
        else if (rule.equals("website"))
        {

            pattern = Patterns.WEB_URL;

        }
        else
        {
            TokenParser parser;

            // the rule holds a maximum length or a "min-max" length range
            Pattern numberPattern = TokenParser.numberPattern;
            parser = new TokenParser(numberPattern);
            parser.matcher = numberPattern.matcher(rule);

            if (parser.matcher.matches())
            {
                // Group 1 holds the bounds: "3-10" gives start 3 and end 10, while a single "10"
                // gives start 0 and end 10.
                String val = parser.matcher.group(1);
                int start = 0;
                int end = 0;

                if (val.contains("-"))
                {
                    String[] data = val.split("-");
                    start = ChatUtils.parseInt(data[0].trim());
                    end = ChatUtils.parseInt(data[1].trim());
                }
                else
                {
                    end = ChatUtils.parseInt(val);
                }

                boolean isNumber = true;
                try
                {
                    Double.parseDouble(value);
                }
                catch (NumberFormatException e)
                {
                    isNumber = false;
                }

                // The value must parse as a number, and its length, with spaces counted, must lie
                // within start..end inclusive. With bounds "3-10", "12345" passes and "12" fails
                // on length.
                return isNumber && !(value.length() < start || value.length() > end);
            }


            Pattern stringPattern = TokenParser.stringPattern;
            parser = new TokenParser(stringPattern);
            parser.matcher = stringPattern.matcher(rule);

            if (parser.matcher.matches())
            {
                String val = parser.matcher.group(1);
                int start = 0;
                int end = 0;

                if (val.contains("-"))
                {
                    String[] data = val.split("-");
                    start = ChatUtils.parseInt(data[0].trim());
                    end = ChatUtils.parseInt(data[1].trim());
                }
                else
                {
                    end = ChatUtils.parseInt(val);
                }

                // Same inclusive length bounds as above, but any characters are allowed.
                return !(value.length() < start || value.length() > end);
            }


            return true;
        }

        // The email, phone and website patterns must match the whole trimmed value, not just a
        // part of it.
        return pattern.matcher(value.trim()).matches();
    }
}
