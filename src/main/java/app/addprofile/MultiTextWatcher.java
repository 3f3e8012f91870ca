/*
 * Reacts to text edits for several screens through one TextWatcher, picking behaviour by kind.
 * Kinds 0, 1 and 3 filter a list adapter held in a Ref.ObjectRef against a list on the screen,
 * kind 2 restarts the market price query from the state field, and kinds 4 and 5 show or clear a
 * mandatory-field error on the watched view. target and data are untyped, so each kind relies on
 * the caller passing the matching objects; a mismatch shows up as a ClassCastException on the
 * first edit.
 */
package app.addprofile;


import kotlin.jvm.internal.Ref;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter2.StateAdapter;
import app.chat.PreChatFormFragment;
import app.common.CountryAdapter;
import app.session.ChatSessionHolder;
import app.livechat.tasks.PexManager;
import app.messaging.EglSurface;
import app.ui.binding.ActivityMarketPriceBinding;

import com.zallalia.data.model.CountryList;
import com.zallalia.data.model.StatesItems;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.criyagen.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTextWatcher
        implements TextWatcher {

    public final int kind;
    /**
     * The screen or view the change applies to; the first constructor takes any KeyEvent.Callback,
     * which activities and views both implement.
     */
    public final Object target;
    /**
     * Depends on kind: the adapter box for 0, 1 and 3, a market price binding for 2, and the field
     * label for 4 and 5.
     */
    public final Object data;

    public MultiTextWatcher(KeyEvent.Callback target,
                            Object data,
                            int kind) {
        this.kind   = kind;
        this.target = target;
        this.data   = data;
    }

    @Override
    public final void afterTextChanged(Editable textChange) {

        Object t1 = data;
        Object t2 = target;

        Integer textLen = null;

        switch (kind) {

            case 0:

                textLen = textChange != null ? textChange.length() : null;
                // A null Editable throws here, before any filtering.
                Intrinsics.checkNotNull(textLen);

                // Filtering starts from the third character.
                if (textLen > 2) {

                    ArrayList<StatesItems> filteredList = new ArrayList<>();
                    // Names and query are both lowercased in the default locale and matched as
                    // substrings; a state with a null name is never kept. With states "Goa" and
                    // "Kerala", typing "ker" keeps only "Kerala", while "ke" (two characters)
                    // shows the whole list.
                    Iterator<StatesItems> it = ((ExAddProfileActivity) t2).stateList.iterator();

                    while (it.hasNext()) {

                        StatesItems next = it.next();
                        String name = next.getName();

                        if (name != null) {

                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");

                            String lower = name.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");

                            // The query is rebuilt for every state, though it is the same text
                            // throughout the loop.
                            String q = textChange.toString();

                            Locale queryLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault()");

                            String lowerQ = q.toLowerCase(queryLocale);
                            Intrinsics.checkNotNullExpressionValue(lowerQ, "this as java.lang.String).toLowerCase(locale)");

                            if (StringsKt.contains(lower, lowerQ, false)) {
                                filteredList.add(next);
                            }
                        }
                    }

                    ((StateAdapter) ((Ref.ObjectRef) t1).element).updateItems(filteredList);

                } else {

                    ((StateAdapter) ((Ref.ObjectRef) t1).element)
                            .updateItems(((ExAddProfileActivity) t2).stateList);
                }

                break;

            case 1:

                textLen = textChange != null ? textChange.length() : null;
                Intrinsics.checkNotNull(textLen);

                if (textLen > 2) {

                    ArrayList<StatesItems> filteredList = new ArrayList<>();
                    // Same filtering as kind 0, but over AddAddressActivity's stateList.
                    Iterator<StatesItems> it = ((AddAddressActivity) t2).stateList.iterator();

                    while (it.hasNext()) {

                        StatesItems next = it.next();
                        String name = next.getName();

                        if (name != null) {

                            // toLowerCase() with no argument also uses the default locale, so
                            // kinds 0 and 1 lowercase the same way for a given device setting.
                            String lower = name.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase()");

                            String q = textChange.toString();
                            String lowerQ = q.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerQ, "this as java.lang.String).toLowerCase()");

                            if (StringsKt.contains(lower, lowerQ, false)) {
                                filteredList.add(next);
                            }
                        }
                    }

                    ((StateAdapter) ((Ref.ObjectRef) t1).element).updateItems(filteredList);

                } else {

                    ((StateAdapter) ((Ref.ObjectRef) t1).element)
                            .updateItems(((AddAddressActivity) t2).stateList);
                }

                break;

            case 2:

                // Any change in the state field resets the market input to "Market" and clears the
                // district before reloading. The progress indicator is shown before the validity
                // check and hidden again when the toast path runs.
                MarketPriceActivity activity = (MarketPriceActivity) t2;

                ActivityMarketPriceBinding binding = activity.binding;
                if (binding == null) {
                    // A binding that was never set throws the Kotlin uninitialized-property
                    // exception naming "binding".
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.marketDropdown.setText("Market");

                // The state text comes from data's stateDropdown, not from the Editable, so data
                // must be the same screen's ActivityMarketPriceBinding.
                activity.selectedState =
                        ((ActivityMarketPriceBinding) t1).stateDropdown
                                .getText().toString();

                activity.selectedMarket = null;
                activity.selectedDistrict = null;

                ActivityMarketPriceBinding progressBinding = activity.binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((CircularProgressIndicator) progressBinding.progressIndicator).setVisibility(View.VISIBLE);

                // Clearing isLastPage lets paging start over for the new state.
                activity.isLastPage = false;

                // For a valid state old results are cleared before loading, and the load gets the
                // new state with district and market already set to null just above.
                if (MarketPriceActivity.hasValidState(activity)) {

                    MarketPriceActivity.clearResults(activity);

                    MarketPriceActivity.loadMarketPrices(
                            activity,
                            activity.selectedState,
                            activity.selectedDistrict,
                            activity.selectedMarket
                    );

                } else {

                    progressBinding.progressIndicator.setVisibility(View.GONE);
                    Toast.makeText(activity, "Invalid State", Toast.LENGTH_SHORT).show();
                }

                break;

            case 3:

                textLen = textChange != null ? textChange.length() : null;
                Intrinsics.checkNotNull(textLen);

                if (textLen > 2) {

                    ArrayList<CountryList> filteredList = new ArrayList<>();
                    // Kind 3 filters PurchaseServiceActivity.selectedCrops, whose CountryList
                    // items are shown by a CountryAdapter, with the same three-character
                    // threshold.
                    Iterator<CountryList> it =
                            ((PurchaseServiceActivity) t2).selectedCrops.iterator();

                    while (it.hasNext()) {

                        CountryList next = it.next();
                        String name = next.getName();

                        if (name != null) {

                            String lower = name.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase()");

                            String q = textChange.toString();
                            String lowerQ = q.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerQ, "this as java.lang.String).toLowerCase()");

                            if (StringsKt.contains(lower, lowerQ, false)) {
                                filteredList.add(next);
                            }
                        }
                    }

                    ((CountryAdapter) ((Ref.ObjectRef) t1).element).updateItems(filteredList);

                } else {

                    ((CountryAdapter) ((Ref.ObjectRef) t1).element)
                            .updateItems(((PurchaseServiceActivity) t2).selectedCrops);
                }

                break;

            case 4:

                // A null Editable throws here with the name "editable".
                Intrinsics.checkNotNullParameter(textChange, "editable");

                // Emptiness alone decides: an empty field gets the error, and any text clears it
                // and sets the hint back to the label.
                if (TextUtils.isEmpty(textChange)) {

                    CharSequence label = (CharSequence) data;

                    // The error reads as the label, two spaces, then the mandatory-field string
                    // from resources.
                    String error =
                            ((EditText) t2)
                                    .getContext()
                                    .getResources()
                                    .getString(R.string.this_field_is_mandatory);

                    ((EditText) t2).setError(label + "  " + error);

                } else {

                    ((EditText) t2).setError(null);
                    ((EditText) t2).setHint((CharSequence) data);
                }

                break;

            case 5:

                // Kind 5 repeats kind 4 for a TextView target.
                Intrinsics.checkNotNullParameter(textChange, "editable");

                if (TextUtils.isEmpty(textChange)) {

                    CharSequence label = (CharSequence) data;

                    String error =
                            ((TextView) t2)
                                    .getContext()
                                    .getResources()
                                    .getString(R.string.this_field_is_mandatory);

                    ((TextView) t2).setError(label + "  " + error);

                } else {

                    ((TextView) t2).setError(null);
                    ((TextView) t2).setHint((CharSequence) data);
                }

                break;

            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {

        // Only kinds 4 and 5 do anything before a change, and that is only the null check on the
        // text.
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(sequence, "charSequence");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(sequence, "charSequence");
                return;
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i2, int i3) {

        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                Intrinsics.checkNotNullParameter(sequence, "charSequence");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(sequence, "charSequence");
                return;
            default:
                // Reached by kind 6 and any kind below 0 or above 5; the notification is skipped
                // while PexManager.state equals 4.
                if (PexManager.state != 4) {
                    ChatSessionHolder.notifyActivity();
                }
        }
    }

    public MultiTextWatcher(EglSurface surface,
                            PreChatFormFragment fragment) {
        // afterTextChanged has no branch for kind 6, so this watcher acts only through
        // onTextChanged.
        this.kind   = 6;
        this.data   = surface;
        this.target = fragment;
    }
}
