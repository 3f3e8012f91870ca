package app.prefs;

import androidx.preference.Preference;

/**
 * Interface for providing a summary to a {@link Preference}.
 */
public interface SummaryProvider {
    /**
     * Returns the summary text to show for the given preference.
     */
    CharSequence provideSummary(Preference preference);
}
