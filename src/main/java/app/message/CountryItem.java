package app.message;

/**
 * A country of the phone card's country list: its dialling code and its name.
 */
public class CountryItem {
    public final String code;
    public final String name;

    public CountryItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
