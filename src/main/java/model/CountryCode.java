package model;

/**
 * A telephone country code ("+91") and its country's name; they sort by the country's name.
 */
public final class CountryCode extends app.message.CountryItem implements Comparable<CountryCode> {

    public final String country;

    public CountryCode(String code, String country) {
        super(code, country);
        this.country = country;
    }

    @Override
    public int compareTo(CountryCode other) {
        return country.compareTo(other.country);
    }
}
