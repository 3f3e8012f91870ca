/*
 * Narrows the country or state list of an address picker to the entries whose names contain the
 * typed text, ignoring case, and pushes the result into the picker's adapter after each edit.
 * afterTextChanged reads the full list from the activity and the adapter from the shared ObjectRef
 * at the moment of each change. Either one can therefore be replaced after the watcher is
 * attached, and later edits use the new one.
 */
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalia.data.model.CountriesItem;
import com.zallalia.data.model.StatesItems;
import com.zallalia.ui.editAddress.EditAddressActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.adapter2.CountryAdapter;
import app.adapter2.StateAdapter;

/**
 * Filters a picker list as the user types. Type 0 works on countries through a CountryAdapter, and
 * any other type works on states through a StateAdapter. adapterHolder.element must already hold the
 * matching adapter when the text changes, or the cast fails.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int type;
    public final EditAddressActivity activity;
    /**
     * The constructor takes this as dialogHolder, but its element is only ever cast to
     * CountryAdapter or StateAdapter, depending on type.
     */
    public final Ref.ObjectRef adapterHolder;

    public SearchTextWatcher(int i, EditAddressActivity editAddressActivity, Ref.ObjectRef dialogHolder) {
        this.type = i;
        this.activity = editAddressActivity;
        this.adapterHolder = dialogHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                Integer num = null;
                if (editable != null) {
                    num = Integer.valueOf(editable.length());
                }
                // A null Editable fails here with NullPointerException before any filtering.
                Intrinsics.checkNotNull(num);
                CountryAdapter countryAdapter;
                ArrayList countryList;
                // filter only once more than two characters are typed
                if (num.intValue() > 2) {
                    // Example: typing "ca" (2 characters) restores the full list. Typing "ind"
                    // keeps each country whose lowercased name contains "ind", in the activity
                    // list's order.
                    ArrayList arrayList = new ArrayList();
                    for (CountriesItem countriesItem : (ArrayList<CountriesItem>) this.activity.countriesList) {
                        String name = countriesItem.getName();
                        boolean matches = false;
                        // A country with a null name never matches a filter, although it still
                        // appears in the unfiltered list.
                        if (name != null) {
                            String lowerCase = name.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                            CharSequence charSequence = editable;
                            String obj = charSequence.toString();
                            // Both sides are lowercased with the default locale, and the typed
                            // text is converted again for every item.
                            String lowerCase2 = obj.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                                matches = true;
                            }
                        }
                        if (matches) {
                            arrayList.add(countriesItem);
                        }
                    }
                    countryAdapter = (CountryAdapter) this.adapterHolder.element;
                    countryList = arrayList;
                } else {
                    countryAdapter = (CountryAdapter) this.adapterHolder.element;
                    countryList = this.activity.countriesList;
                }
                // The adapter receives either a new filtered list or the activity's own list
                // object.
                countryAdapter.updateItems(countryList);
                return;
            default:
                Integer num2 = null;
                if (editable != null) {
                    num2 = Integer.valueOf(editable.length());
                }
                Intrinsics.checkNotNull(num2);
                StateAdapter stateAdapter;
                ArrayList list;
                // States follow the same rules as countries: the filter applies only above 2
                // characters, matching ignores case and null names are skipped.
                if (num2.intValue() > 2) {
                    ArrayList arrayList2 = new ArrayList();
                    for (StatesItems statesItems : (ArrayList<StatesItems>) this.activity.statesList) {
                        String name2 = statesItems.getName();
                        boolean matches = false;
                        if (name2 != null) {
                            String lowerCase3 = name2.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                            CharSequence charSequence2 = editable;
                            String obj2 = charSequence2.toString();
                            String lowerCase4 = obj2.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                            if (StringsKt.contains(lowerCase3, lowerCase4, false)) {
                                matches = true;
                            }
                        }
                        if (matches) {
                            arrayList2.add(statesItems);
                        }
                    }
                    stateAdapter = (StateAdapter) this.adapterHolder.element;
                    list = arrayList2;
                } else {
                    stateAdapter = (StateAdapter) this.adapterHolder.element;
                    list = this.activity.statesList;
                }
                // As with countries, the adapter gets either the new list or the activity's
                // statesList itself.
                stateAdapter.updateItems(list);
                return;
        }
    }

    /**
     * Nothing happens here; all filtering is done in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Nothing happens here either, so each edit triggers filtering only once.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
