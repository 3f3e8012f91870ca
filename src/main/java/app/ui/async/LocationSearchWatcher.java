package app.ui.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalia.data.model.CountryList;
import com.zallalia.data.model.StatesItems;
import com.zallalia.ui.myAccount.MyAccountActivity;

import gm.l_2;

import java.util.ArrayList;

import zl.o_2;

import app.common.CountryAdapter;
import app.adapter2.StateAdapter;

/**
 * Filters the country list (mode 0) or the state list (any other mode) as the user types. The
 * holder must contain the CountryAdapter or StateAdapter that matches the mode.
 */
public final class LocationSearchWatcher implements TextWatcher {
    public final int mode;
    public final MyAccountActivity activity;
    public final o_2 adapterHolder;

    public LocationSearchWatcher(MyAccountActivity myAccountActivity, o_2 adapterHolder, int i) {
        this.mode = i;
        this.activity = myAccountActivity;
        this.adapterHolder = adapterHolder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ArrayList results;
        MyAccountActivity myAccountActivity = this.activity;
        o_2 holder = this.adapterHolder;
        switch (this.mode) {
            case 0:
                CountryAdapter countryAdapter;
                // Queries of two characters or fewer restore the full list. For example, "in"
                // shows every country, while "ind" starts filtering.
                if ((editable != null ? Integer.valueOf(editable.length()) : null).intValue() <= 2) {
                    countryAdapter = (CountryAdapter) holder.a;
                    results = myAccountActivity.countries;
                    countryAdapter.updateList(results);
                    return;
                }
                ArrayList matchingCountries = new ArrayList();
                // Each name and the query are both lower-cased and passed through l_2.Q. Entries
                // with a null name never match.
                for (CountryList countryList : (ArrayList<CountryList>) myAccountActivity.countries) {
                    String name = countryList.getName();
                    if (name != null && l_2.Q(name.toLowerCase(), editable.toString().toLowerCase())) {
                        matchingCountries.add(countryList);
                    }
                }
                results = matchingCountries;
                countryAdapter = (CountryAdapter) holder.a;
                countryAdapter.updateList(results);
                return;
            default:
                StateAdapter stateAdapter;
                if ((editable != null ? Integer.valueOf(editable.length()) : null).intValue() <= 2) {
                    stateAdapter = (StateAdapter) holder.a;
                    results = myAccountActivity.states;
                    stateAdapter.updateItems(results);
                    return;
                }
                ArrayList matchingStates = new ArrayList();
                // Applies the same rule as the country branch, but to the activity's states.
                for (StatesItems statesItems : (ArrayList<StatesItems>) myAccountActivity.states) {
                    String name2 = statesItems.getName();
                    if (name2 != null && l_2.Q(name2.toLowerCase(), editable.toString().toLowerCase())) {
                        matchingStates.add(statesItems);
                    }
                }
                results = matchingStates;
                stateAdapter = (StateAdapter) holder.a;
                stateAdapter.updateItems(results);
                return;
        }
    }

    /**
     * Only afterTextChanged reacts to edits. The other two callbacks are left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
