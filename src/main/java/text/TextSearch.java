package text;

/**
 * The purpose search's test (the shrinker's string helper): whether a name holds the typed query.
 */
public final class TextSearch {

    private TextSearch() {
    }

    public static boolean matches(String query, String name) {
        return name.contains(query);
    }
}
