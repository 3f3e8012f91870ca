/*
 * Inflates activity_brine_dor with no parent and looks up the back arrow, title, rating bar,
 * comment field and both buttons once. A screen calls inflate, shows getRoot() and reads the
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;

/** View binding of activity_brine_dor: the calendar task's rating and comment form. */
public final class ActivityBrineDorBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final TextView textTitle;
    /**
     * getRating returns a float, so a whole-star score needs rounding or a cast by whoever reads
     * it.
     */
    public final RatingBar ratingBar;
    public final EditText feedbackInput;
    public final TextView btnCancel;
    public final TextView btnSubmit;

    private ActivityBrineDorBinding(View root) {
        // The root here is a ConstraintLayout, unlike the LinearLayout roots of the neighbouring
        // bindings, and the cast fails if the layout's top element changes.
        this.root = (ConstraintLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.textTitle = root.findViewById(R.id.textTitle);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.feedbackInput = root.findViewById(R.id.feedbackInput);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static ActivityBrineDorBinding inflate(android.view.LayoutInflater inflater) {
        return new ActivityBrineDorBinding(inflater.inflate(R.layout.activity_brine_dor, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
