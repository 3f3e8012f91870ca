/*
 * Holds the dashboard's views in final fields. inflate builds activity_dash_board and passes the
 * top view and seven children found by id to the public constructor, which only stores what it is
 * given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of activity_dash_board: the tab host (frameLayout, bottomNav) and the profile form
 * (constraintLayout with nameInput, phoneInput, stateInput and submitBtn) shown in its place while
 * the account lacks a phone or a state.
 */
public final class DashBoardBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNav;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final AutoCompleteTextView stateInput;
    public final MaterialButton submitBtn;

    /**
     * Does no lookups and no null checks, so a caller building it by hand chooses each view, and
     * any null passed in stays null.
     */
    public DashBoardBinding(ConstraintLayout root, BottomNavigationView bottomNav, FrameLayout frameLayout, ConstraintLayout constraintLayout,
            TextInputEditText nameInput, TextInputEditText phoneInput, AutoCompleteTextView stateInput, MaterialButton submitBtn) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.stateInput = stateInput;
        this.submitBtn = submitBtn;
    }

    public static DashBoardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_dash_board, null, false);
        // The top view is cast to ConstraintLayout, and the children are found in the
        // constructor's parameter order; since findViewById returns the type each parameter asks
        // for, swapping two ids of different types fails with a ClassCastException at run time.
        return new DashBoardBinding((ConstraintLayout) root, root.findViewById(R.id.bottomNav), root.findViewById(R.id.frameLayout),
                root.findViewById(R.id.constraintLayout), root.findViewById(R.id.nameInput), root.findViewById(R.id.phoneInput),
                root.findViewById(R.id.stateInput), root.findViewById(R.id.submitBtn));
    }
}
