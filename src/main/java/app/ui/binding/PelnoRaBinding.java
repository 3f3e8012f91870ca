/*
 * One class serves two layouts. The first constructor, used by inflate, binds fragment_pelno_ra.
 * The second binds activity_farmer_visit and points the shared fields recyclerView, emptyView and
 * selectButton at that screen's visit list, empty panel and start-visit view. Code that reads only
 * the shared fields can therefore work against either screen. The search and crop-list fields are
 * null in a visit binding, and the non-final visit fields stay null in a sign-up binding, so the
 * constructor used decides which fields can be read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * Holds the views of fragment_pelno_ra, the crop choice of sign-up: the search field, the chosen
 * crops with their count, the state's top crops, all crops (recyclerView is the same list, hidden
 * with emptyView shown when a search finds nothing) and the save button.
 */
public final class PelnoRaBinding {

    public final ConstraintLayout root;
    public final EditText editSearch;
    /**
     * Most fields are typed as View, so text, adapter or other class-specific calls need a cast to
     * the view's real class.
     */
    public final View scrollView;
    public final View selectedCountText;
    public final RecyclerView selectedCropsRecycler;
    public final View topCropsTextView;
    public final RecyclerView topCropsRecycler;
    public final RecyclerView otherCropsRecycler;
    /**
     * Shared name: the sign-up constructor sets it to otherCropsRecycler and the visit constructor
     * to recVisit.
     */
    public final View recyclerView;
    public final View emptyView;
    public final View selectButton;

    public PelnoRaBinding(ConstraintLayout root, EditText editSearch, View scrollView, View selectedCountText,
            RecyclerView selectedCropsRecycler, View topCropsTextView, RecyclerView topCropsRecycler,
            RecyclerView otherCropsRecycler, View emptyView, View selectButton) {
        this.root = root;
        this.editSearch = editSearch;
        this.scrollView = scrollView;
        this.selectedCountText = selectedCountText;
        this.selectedCropsRecycler = selectedCropsRecycler;
        this.topCropsTextView = topCropsTextView;
        this.topCropsRecycler = topCropsRecycler;
        this.otherCropsRecycler = otherCropsRecycler;
        // recyclerView gets the same object as otherCropsRecycler, only under the wider View type.
        this.recyclerView = otherCropsRecycler;
        this.emptyView = emptyView;
        this.selectButton = selectButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PelnoRaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment happens below, and attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View view = inflater.inflate(R.layout.fragment_pelno_ra, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires a ConstraintLayout root, and each lookup yields null if its id is
        // missing. This path sets none of the visit fields, so they keep their default null.
        return new PelnoRaBinding((ConstraintLayout) view, view.findViewById(R.id.editSearch),
                view.findViewById(R.id.scrollView), view.findViewById(R.id.selectedCountText),
                view.findViewById(R.id.selectedCropsRecycler), view.findViewById(R.id.topCropsTextView),
                view.findViewById(R.id.topCropsRecycler), view.findViewById(R.id.otherCropsRecycler),
                view.findViewById(R.id.emptyView), view.findViewById(R.id.selectButton));
    }

    /*
     * activity_farmer_visit (EvreRixActivity): the farmer's or store's card with its photo, name,
     * phone and medal, the visit list with its empty state, and the start-visit card. The list and
     * its empty state are also read as visitList, emptyLayout and emptyText.
     */
    public View bottomLay;
    public View cardView6;
    public View imageBack;
    public View imageView19;
    public View imgMedal;
    public View imgStory;
    public View noOrderLay;
    public android.widget.TextView noOrderTxt;
    public View recVisit;
    public View textName;
    public View textPhone;
    public View textStartVisit;
    public View visitList;
    public View emptyLayout;
    public android.widget.TextView emptyText;

    /**
     * This constructor is never reached through inflate; its caller passes views it has already
     * looked up in activity_farmer_visit.
     */
    public PelnoRaBinding(ConstraintLayout root, ConstraintLayout bottomLay, androidx.cardview.widget.CardView cardView6,
            android.widget.ImageView imageBack, android.widget.ImageView imageView19, android.widget.ImageView imgMedal,
            android.widget.ImageView imgStory, ConstraintLayout noOrderLay, android.widget.TextView noOrderTxt,
            RecyclerView recVisit, android.widget.TextView textName, android.widget.TextView textPhone,
            android.widget.TextView textStartVisit) {
        this.root = root;
        // Every final field must be assigned in each constructor, so the sign-up-only ones are set
        // to null here; reading editSearch or the crop lists from a visit binding gives null.
        this.editSearch = null;
        this.scrollView = null;
        this.selectedCountText = null;
        this.selectedCropsRecycler = null;
        this.topCropsTextView = null;
        this.topCropsRecycler = null;
        this.otherCropsRecycler = null;
        // Pointing the shared fields at the visit screen's list, empty panel and start-visit view
        // lets code written against recyclerView, emptyView and selectButton run unchanged on this
        // screen.
        this.recyclerView = recVisit;
        this.emptyView = noOrderLay;
        this.selectButton = textStartVisit;
        this.bottomLay = bottomLay;
        this.cardView6 = cardView6;
        this.imageBack = imageBack;
        this.imageView19 = imageView19;
        this.imgMedal = imgMedal;
        this.imgStory = imgStory;
        this.noOrderLay = noOrderLay;
        this.noOrderTxt = noOrderTxt;
        this.recVisit = recVisit;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textStartVisit = textStartVisit;
        // These three fields are not final, so reassigning one later detaches it from recVisit,
        // noOrderLay or noOrderTxt, which it otherwise mirrors.
        this.visitList = recVisit;
        this.emptyLayout = noOrderLay;
        this.emptyText = noOrderTxt;
    }
}
