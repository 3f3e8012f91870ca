package app.chatcore;

/**
 * The words of a conversation's "how long ago" label, by step: counts of seconds, minutes, hours,
 * days, weeks and months, with the fixed labels between them.
 */
public final class LocaleStrings {
    public static final String[] timeUnits = {" seconds", "1 minute ago", " minutes", "1 hour ago", " hours", "Yesterday",
            " days", "Last week", " weeks", "Last month", " months", "Last year"};

    private LocaleStrings() {
    }
}
