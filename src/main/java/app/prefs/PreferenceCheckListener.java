/*
 * Copies a CompoundButton's checked change onto a TwoStatePreference by calling setChecked with
 * the new value, so the preference follows the widget.
 */
package app.prefs;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TwoStatePreference preference;
    // Selects the concrete preference type: 0 check box, 1 switch, else switch compat
    public final int kind;

    /**
     * pos becomes kind; it must match the preference's real type, or the cast in onCheckedChanged
     * throws ClassCastException.
     */
    public PreferenceCheckListener(TwoStatePreference preference, int pos) {
        kind = pos;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int current = kind;
        TwoStatePreference twoStatePreference = preference;
        // Every branch ends in the same setChecked call; the cast only checks that the preference
        // has the type kind names.
        switch (current) {
            case 0:
                twoStatePreference = (CheckBoxPreference) twoStatePreference;
                twoStatePreference.setChecked(isChecked);
                return;
            case 1:
                twoStatePreference = (SwitchPreference) twoStatePreference;
                twoStatePreference.setChecked(isChecked);
                return;
            default:
                twoStatePreference = (SwitchPreferenceCompat) twoStatePreference;
                twoStatePreference.setChecked(isChecked);
                return;
        }
    }
}
