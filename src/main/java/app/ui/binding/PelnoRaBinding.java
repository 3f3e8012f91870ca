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
    public final View scrollView;
    public final View selectedCountText;
    public final RecyclerView selectedCropsRecycler;
    public final View topCropsTextView;
    public final RecyclerView topCropsRecycler;
    public final RecyclerView otherCropsRecycler;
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
        this.recyclerView = otherCropsRecycler;
        this.emptyView = emptyView;
        this.selectButton = selectButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PelnoRaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_pelno_ra, parent, attachToParent);
        return new PelnoRaBinding((ConstraintLayout) view, view.findViewById(R.id.editSearch),
                view.findViewById(R.id.scrollView), view.findViewById(R.id.selectedCountText),
                view.findViewById(R.id.selectedCropsRecycler), view.findViewById(R.id.topCropsTextView),
                view.findViewById(R.id.topCropsRecycler), view.findViewById(R.id.otherCropsRecycler),
                view.findViewById(R.id.emptyView), view.findViewById(R.id.selectButton));
    }
}
