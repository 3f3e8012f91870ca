/*
 * Inflates activity_executive_profile with no parent, looks up its ten child views once and passes
 * them with the root to the constructor. A screen then reads the header texts, the tabs, the date
 * filter and the list as fields after showing getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Holds the views of activity_executive_profile: back, the photo, name, designation and email,
 * the duties / sales / crops tabs, the date filter (textView46 with its calendar icon thumbnail)
 * and the list.
 */
public final class ActivityExecutiveProfileBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    /**
     * CircleImageView is a library ImageView that draws its image clipped to a circle, so the
     * photo is set on it as on any ImageView.
     */
    public final CircleImageView profileImage;
    public final TextView textName;
    public final TextView textDesignation;
    public final TextView textEmail;
    /**
     * Tab changes are heard by adding an OnTabSelectedListener to this field with
     * addOnTabSelectedListener.
     */
    public final TabLayout tabLayout;
    public final ConstraintLayout dateLay;
    public final ImageView thumbnail;
    public final TextView textView46;
    public final RecyclerView recyclerView;

    /**
     * Takes the views in field order, and inflate must pass them in exactly this sequence. Several
     * parameters share a type (two ImageViews, four TextViews), so a swap would still compile.
     */
    public ActivityExecutiveProfileBinding(ConstraintLayout root, ImageView imgBack, CircleImageView profileImage, TextView textName, TextView textDesignation, TextView textEmail, TabLayout tabLayout, ConstraintLayout dateLay, ImageView thumbnail, TextView textView46, RecyclerView recyclerView) {
        this.root = root;
        this.imgBack = imgBack;
        this.profileImage = profileImage;
        this.textName = textName;
        this.textDesignation = textDesignation;
        this.textEmail = textEmail;
        this.tabLayout = tabLayout;
        this.dateLay = dateLay;
        this.thumbnail = thumbnail;
        this.textView46 = textView46;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityExecutiveProfileBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not kept, and
        // setContentView(getRoot()) sizes the root to match its parent.
        View root = inflater.inflate(R.layout.activity_executive_profile, null, false);
        return new ActivityExecutiveProfileBinding((ConstraintLayout) root,
                ViewFinder.findChildViewById(R.id.imgBack, root),
                ViewFinder.findChildViewById(R.id.profileImage, root),
                ViewFinder.findChildViewById(R.id.textName, root),
                ViewFinder.findChildViewById(R.id.textDesignation, root),
                ViewFinder.findChildViewById(R.id.textEmail, root),
                ViewFinder.findChildViewById(R.id.tabLayout, root),
                ViewFinder.findChildViewById(R.id.dateLay, root),
                ViewFinder.findChildViewById(R.id.thumbnail, root),
                ViewFinder.findChildViewById(R.id.textView46, root),
                ViewFinder.findChildViewById(R.id.recyclerView, root));
    }
}
