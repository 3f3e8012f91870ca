/*
 * Binds a root layout, its RecyclerView and the text shown when the list has no rows, for two view
 * trees that both hold a noData text but give their list different IDs. Each static bind method
 * looks the two views up in turn, recording the ID being searched so the NullPointerException it
 * throws names the first one missing. On success it copies the list into the mutable alias fields,
 * and for the calendar also the empty text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import views.ViewFinder;

public final class EmptyListBinding {
    public final ConstraintLayout root;
    public final TextView emptyText;
    public final RecyclerView list;
    // The farm detail screen reads the calendar list as recGarviLia and recyclerView, its empty text
    // as emptyView; the soil-test list as recSoil and content, with loader shown while it loads.
    public RecyclerView recGarviLia;
    public RecyclerView recyclerView;
    public View emptyView;
    public RecyclerView recSoil;
    public View content;
    public View loader;

    public EmptyListBinding(ConstraintLayout root, TextView emptyText, RecyclerView list) {
        this.root = root;
        this.emptyText = emptyText;
        this.list = list;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, which keeps
     * the two overloads distinct.
     */
    public EmptyListBinding( TextView emptyText, RecyclerView list,ConstraintLayout root) {
        this.emptyText = emptyText;
        this.list = list;
        this.root = root;
    }

    public static EmptyListBinding bindSoil(View rootView) {
        int id;
        // A break leaves the block with id still holding the lookup that failed: if noData is
        // found but recSoil is missing, the message ends with the recSoil resource name.
        missingId: {
            id = R.id.noData;

            TextView noData = (TextView) ViewFinder.findChild(R.id.noData, rootView);
            if (noData == null) {
                break missingId;
            }
            id = R.id.recSoil;
            RecyclerView list = (RecyclerView) ViewFinder.findChild(R.id.recSoil, rootView);
            if (list == null) {
                break missingId;
            }

            EmptyListBinding binding = new EmptyListBinding( noData, list,(ConstraintLayout) rootView);
            // Soil bindings set only recSoil and content, both to the list; recGarviLia,
            // recyclerView and emptyView stay null.
            binding.recSoil = list;
            binding.content = list;
            return binding;
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EmptyListBinding bindCalendar(View rootView) {
        int id;
        missingId: {
            // Casting before any lookup means a root that is not a ConstraintLayout throws
            // ClassCastException even when both views exist; bindSoil casts only after both are
            // found.
            ConstraintLayout ll = (ConstraintLayout) rootView;

            id = R.id.noData;

            TextView noData = (TextView) ViewFinder.findChild(R.id.noData, rootView);
            if (noData == null) {
                break missingId;
            }


            id = R.id.recGarviLia;
            RecyclerView list = (RecyclerView) ViewFinder.findChild(R.id.recGarviLia, rootView);
            if (list == null) {
                break missingId;
            }
            EmptyListBinding binding = new EmptyListBinding(ll, noData, list);
            binding.recGarviLia = list;
            binding.recyclerView = list;
            binding.emptyView = noData;
            return binding;
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
