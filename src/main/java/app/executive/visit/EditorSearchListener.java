/*
 * Handles the editor action of the purpose search box. On the "done" action it walks the target's
 * PurposesItem list and compares each lower-cased name with the lower-cased typed text through
 * TextSearch.matches. On a match it hands the typed text and the binding's flexBox to the target's
 * addChip. The two kind branches repeat the same steps over different owners and lists, so a
 * change to one must be mirrored in the other.
 */
package app.executive.visit;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.obsalia.ObsaLiaFragment;
import app.ui.binding.PurposeBottomSheetBinding;

import com.zallalia.data.model.PurposesItem;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.google.android.flexbox.FlexboxLayout;

import text.TextSearch;

import java.util.Locale;

/**
 * Shared "done" handler for the purpose search box. Kind 0 drives an ExVisitActivity and any other
 * kind a ObsaLiaFragment. The target must be of that type, or the cast throws on the first
 * action.
 */
public final class EditorSearchListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final PurposeBottomSheetBinding binding;
    public final int kind;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // kind is fixed at construction and selects which target type and list the search uses.
        switch (this.kind) {
            case 0: {
                ExVisitActivity activity = (ExVisitActivity) this.target;
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                // 6 is the IME "done" action
                if (actionId == 6) {
                    // The first item whose name matches adds a chip with the typed text, not the item
                    // name. Further matches add nothing, and no match adds none.
                    for (Object item : activity.productList) {
                        // Every list element is cast to PurposesItem, so any other element type
                        // throws ClassCastException.
                        PurposesItem purposesItem = (PurposesItem) item;
                        String name = purposesItem.getName();
                        EditText input = this.binding.searchInput;
                        boolean matches;
                        if (name != null) {
                            String lowerName = name.toLowerCase(Locale.getDefault());
                            // Both sides are lower-cased with the default Locale, so case is
                            // ignored. The query goes first and the name second into
                            // TextSearch.matches, and swapping them changes the question asked.
                            String query = input.getText().toString().toLowerCase(Locale.getDefault());
                            matches = TextSearch.matches(query, lowerName);
                        } else {
                            // An item with a null name never matches and is passed over.
                            matches = false;
                        }

                        if (matches) {
                            String entered = input.getText().toString();
                            FlexboxLayout flexBox = this.binding.flexBox;
                            activity.addChip(entered, flexBox);
                            break;
                        }
                    }

                    // true is returned for "done" whether or not anything matched, which tells the
                    // framework the action was consumed. Any other action returns false so default
                    // handling runs.
                    handled = true;
                }

                return handled;
            }
            default: {
                ObsaLiaFragment fragment = (ObsaLiaFragment) this.target;
                int defaultValue = ObsaLiaFragment.DEFAULT_VALUE;
                // 6 is the IME "done" action
                if (actionId == 6) {
                    // Same search as kind 0, but over the fragment's visitItems and ending in the
                    // fragment's addChip.
                    for (Object item : fragment.visitItems) {
                        PurposesItem purposesItem = (PurposesItem) item;
                        String name = purposesItem.getName();
                        EditText input = this.binding.searchInput;
                        boolean matches;
                        if (name != null) {
                            String lowerName = name.toLowerCase(Locale.getDefault());
                            String query = input.getText().toString().toLowerCase(Locale.getDefault());
                            matches = TextSearch.matches(query, lowerName);
                        } else {
                            matches = false;
                        }

                        if (matches) {
                            String entered = input.getText().toString();
                            FlexboxLayout flexBox = this.binding.flexBox;
                            fragment.addChip(entered, flexBox);
                            break;
                        }
                    }

                    handled = true;
                }

                return handled;
            }
        }
    }

    public EditorSearchListener(Object target, PurposeBottomSheetBinding binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }
}
