/*
 * Holds the add-event screen's views, which the private constructor finds once by id under the
 * root and keeps in final fields. Three factories lead to that constructor: bind wraps a view that
 * already exists, and the two inflate methods build activity_ex_add_event first, the one-argument
 * form with no parent. The fields declared at the end of the class are final like the rest and are
 * assigned in the same constructor, since Java lets a constructor set fields declared after it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_add_event: Creates or edits an event (extra eventId; empty for a new one): title, start and end dates, the visitors
met (name, designation, photo), highlights and photos.
 */
public final class ActivityExAddEventBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView textDate;
    public final android.widget.TextView textEDate;
    public final androidx.constraintlayout.widget.ConstraintLayout imagePlaceholderLayout;
    public final android.view.View eventImageView;
    public final android.widget.EditText etEventTitle;
    public final android.widget.EditText etEventLocation;
    public final android.widget.EditText etEventMobile;
    public final android.widget.EditText etEventMail;
    public final android.widget.EditText etEventDescription;
    public final android.widget.TextView placeholderView;
    public final android.widget.ImageView imageBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private ActivityExAddEventBinding(View root) {
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        this.root = (android.widget.LinearLayout) root;
        textDate = root.findViewById(R.id.textDate);
        textEDate = root.findViewById(R.id.textEDate);
        imagePlaceholderLayout = root.findViewById(R.id.imagePlaceholderLayout);
        eventImageView = root.findViewById(R.id.eventImageView);
        etEventTitle = root.findViewById(R.id.etEventTitle);
        etEventLocation = root.findViewById(R.id.etEventLocation);
        etEventMobile = root.findViewById(R.id.etEventMobile);
        etEventMail = root.findViewById(R.id.etEventMail);
        etEventDescription = root.findViewById(R.id.etEventDescription);
        placeholderView = root.findViewById(R.id.placeholderView);
        imageBack = root.findViewById(R.id.imageBack);
        recyclerView = root.findViewById(R.id.recyclerView);
        imageUploaded = root.findViewById(R.id.imageUploaded);
        rvHighlights = root.findViewById(R.id.rvHighlights);
        rvVisitors = root.findViewById(R.id.rvVisitors);
        textSubmit = root.findViewById(R.id.textSubmit);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityExAddEventBinding bind(View root) {
        return new ActivityExAddEventBinding(root);
    }

    public static ActivityExAddEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExAddEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards still resolves the root's layout_
        // attributes against parent, and it returns the root itself rather than parent.
        View root = inflater.inflate(R.layout.activity_ex_add_event, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The no-parent inflate always passes false, so it never reaches
        // this call.
        if (attachToParent) parent.addView(root);
        return new ActivityExAddEventBinding(root);
    }

    /** A loaded event's picture, its highlights, its visitors and the submit button. */
    public final android.view.View imageUploaded;
    public final androidx.recyclerview.widget.RecyclerView rvHighlights;
    public final androidx.recyclerview.widget.RecyclerView rvVisitors;
    public final android.widget.TextView textSubmit;
}
