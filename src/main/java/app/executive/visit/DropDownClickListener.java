/*
 * Opens the suggestion dropdown of one of three CustomAutoCompleteTextView fields in a
 * DetailScreenBinding when a view is clicked. The action code chosen at construction picks the
 * field: 0 opens viewFour, 1 opens viewOne, and every other value opens viewThree.
 */
package app.executive.visit;

import android.view.View;

import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.util.CustomAutoCompleteTextView;

import app.ui.binding.DetailScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DropDownClickListener implements View.OnClickListener {
    public final int action;
    public final DetailScreenBinding binding;

    public DropDownClickListener(DetailScreenBinding detailScreenBinding, int action) {
        super();
        this.action = action;
        this.binding = detailScreenBinding;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Any code other than 0 or 1 goes to default, so both 2 and -1 open viewThree.
        switch(this.action) {
            case 0: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                // Fails fast if the binding is null. The cast below assumes viewFour is a
                // CustomAutoCompleteTextView and throws ClassCastException otherwise.
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((CustomAutoCompleteTextView)this.binding.viewFour).showDropDown();
                return;
            }
            case 1: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((CustomAutoCompleteTextView)this.binding.viewOne).showDropDown();
                return;
            }
            default: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((CustomAutoCompleteTextView)this.binding.viewThree).showDropDown();
            }
        }
    }
}
