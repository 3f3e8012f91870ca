/*
 * Builds the view holder for fragment_ex_visit. inflate creates the layout and optionally adds it
 * to the given parent. It then looks up seven children by id through ViewFinder and passes them,
 * with the root, to the constructor in a fixed order. The fields are public and final, so a
 * fragment reads the views directly and cannot repoint them after construction; getRoot gives the
 * ConstraintLayout to return as the fragment's view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import views.ViewFinder;

/**
 * Holds the views of fragment_ex_visit: the date range (its text and calendar icon), the visit
 * list and its empty text, the new-visit button and the notification bell.
 */
public final class FragmentExVisitBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout dateRangeLay;
    public final TextView textDateRange;
    public final ImageView imgCalendar;
    public final RecyclerView recVisits;
    public final TextView textEmpty;
    public final TextView textNewVisit;
    public final ImageView imgNotification;

    /**
     * Arguments are positional and several share a type: two ConstraintLayouts, three TextViews
     * and two ImageViews. Swapping two of the same type still compiles but binds the wrong view.
     */
    public FragmentExVisitBinding(ConstraintLayout root, ConstraintLayout dateRangeLay, TextView textDateRange, ImageView imgCalendar, RecyclerView recVisits, TextView textEmpty, TextView textNewVisit, ImageView imgNotification) {
        this.root = root;
        this.dateRangeLay = dateRangeLay;
        this.textDateRange = textDateRange;
        this.imgCalendar = imgCalendar;
        this.recVisits = recVisits;
        this.textEmpty = textEmpty;
        this.textNewVisit = textNewVisit;
        this.imgNotification = imgNotification;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentExVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params; attachment happens, if at all, through
        // the addView below, which throws NullPointerException when attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.fragment_ex_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root cast fails with ClassCastException if fragment_ex_visit's top element is not a
        // ConstraintLayout.
        return new FragmentExVisitBinding((ConstraintLayout) root,
                ViewFinder.findChildViewById(R.id.dateRangeLay, root),
                ViewFinder.findChildViewById(R.id.textDateRange, root),
                ViewFinder.findChildViewById(R.id.imgCalendar, root),
                ViewFinder.findChildViewById(R.id.recVisits, root),
                ViewFinder.findChildViewById(R.id.textEmpty, root),
                ViewFinder.findChildViewById(R.id.textNewVisit, root),
                ViewFinder.findChildViewById(R.id.imgNotification, root));
    }
}
