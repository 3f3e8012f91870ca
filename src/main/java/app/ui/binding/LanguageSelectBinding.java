/*
 * Inflates activity_language_select without a parent and keeps its root, title, language list and
 * continue button in final fields for the screen that shows them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Holds the views of activity_language_select: the title, the language list and Continue. */
public final class LanguageSelectBinding {

    public final ConstraintLayout root;
    public final MaterialTextView titleText;
    public final RecyclerView languageRecycler;
    /**
     * Stored as View although the constructor accepts only a MaterialButton, so MaterialButton
     * calls on continueButton need a cast.
     */
    public final View continueButton;

    public LanguageSelectBinding(ConstraintLayout root, MaterialTextView titleText, RecyclerView languageRecycler,
            MaterialButton continueButton) {
        this.root = root;
        this.titleText = titleText;
        this.languageRecycler = languageRecycler;
        this.continueButton = continueButton;
    }

    public static LanguageSelectBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied, and the root must be a
        // ConstraintLayout or the cast throws. Each findViewById result is cast to the matching
        // constructor parameter type at this call, so a view of another class under that id throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.activity_language_select, null, false);
        return new LanguageSelectBinding((ConstraintLayout) view, view.findViewById(R.id.titleText),
                view.findViewById(R.id.languageRecycler), view.findViewById(R.id.continueButton));
    }
}
