/*
 * Filters the activity's country or state list as the user types in a search field, and pushes the
 * result into the adapter kept in a shared Ref holder. Mode 0 works on countries with a
 * CountryAdapter, and any other mode works on states with a StateAdapter. The adapter is read from
 * the holder on each text change, so the holder's element has to be set before typing begins;
 * MyAccountClickListener sets it before it attaches the watcher. Only afterTextChanged does any
 * work.
 */
package app.ui.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalia.data.model.CountryList;
import com.zallalia.data.model.StatesItems;
import com.zallalia.ui.myAccount.MyAccountActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.common.CountryAdapter;
import app.adapter2.StateAdapter;

public final class LocationSearchWatcher implements TextWatcher {
    /**
     * 0 selects the country branch; every other value selects the state branch.
     */
    public final int mode;
    public final MyAccountActivity activity;
    /**
     * Kept as a Ref instead of an adapter so the watcher reads whatever adapter the holder has
     * when the text changes, cast to the type the mode expects.
     */
    public final Ref.ObjectRef adapterHolder;

    public LocationSearchWatcher(MyAccountActivity myAccountActivity, Ref.ObjectRef adapterHolder, int i) {
        this.mode = i;
        this.activity = myAccountActivity;
        this.adapterHolder = adapterHolder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ArrayList results;
        MyAccountActivity myAccountActivity = this.activity;
        Ref.ObjectRef holder = this.adapterHolder;
        switch (this.mode) {
            case 0:
                CountryAdapter countryAdapter;
                // Queries of at most two characters restore the full list; for example "in" shows
                // every country and "ind" starts filtering.
                if ((editable != null ? Integer.valueOf(editable.length()) : null).intValue() <= 2) {
                    countryAdapter = (CountryAdapter) holder.element;
                    results = myAccountActivity.countries;
                    countryAdapter.updateList(results);
                    return;
                }
                // A new list is built on each change, so the activity's full country list is never
                // altered by filtering.
                ArrayList matchingCountries = new ArrayList();
                // Each name and the query are both lower-cased and checked with contains. Entries
                // with a null name never match.
                for (CountryList countryList : myAccountActivity.countries) {
                    String name = countryList.getName();
                    if (name != null && StringsKt.contains(name.toLowerCase(), editable.toString().toLowerCase(), false)) {
                        matchingCountries.add(countryList);
                    }
                }
                results = matchingCountries;
                countryAdapter = (CountryAdapter) holder.element;
                countryAdapter.updateList(results);
                return;
            default:
                StateAdapter stateAdapter;
                // Same two-character threshold as for countries, restoring all of the activity's
                // states.
                if ((editable != null ? Integer.valueOf(editable.length()) : null).intValue() <= 2) {
                    stateAdapter = (StateAdapter) holder.element;
                    results = myAccountActivity.states;
                    stateAdapter.updateItems(results);
                    return;
                }
                ArrayList matchingStates = new ArrayList();
                for (StatesItems statesItems : myAccountActivity.states) {
                    String name2 = statesItems.getName();
                    // Same case-insensitive substring match as the country branch; states with a
                    // null name never match.
                    if (name2 != null && StringsKt.contains(name2.toLowerCase(), editable.toString().toLowerCase(), false)) {
                        matchingStates.add(statesItems);
                    }
                }
                results = matchingStates;
                stateAdapter = (StateAdapter) holder.element;
                stateAdapter.updateItems(results);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
