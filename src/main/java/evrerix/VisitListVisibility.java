/*
 * Supplies two one-argument callbacks for the visit list screen, chosen by mode. Mode 0 hands a
 * paged list of visits to the activity's adapter; any other value switches between the list and an
 * empty-state layout based on an item count. Both return Unit, matching Kotlin's function type.
 */
package evrerix;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.zallalia.executive_UI.visit_farmer.EvreRixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisitListVisibility extends Lambda implements Function1 {
    // Selects which callback this function performs.
    public final int mode;
    public final EvreRixActivity activity;

    public VisitListVisibility(EvreRixActivity evreRixActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = evreRixActivity;
    }

    /**
     * Only a count of exactly 0 shows the empty layout and hides the list; null or any other
     * count, negative included, shows the list.
     */
    private final Unit updateEmptyState(EvreRixActivity evreRixActivity, Integer num) {
        if (num == null || num.intValue() != 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) evreRixActivity.getBinding().emptyLayout;
            constraintLayout.setVisibility(8);
            RecyclerView recyclerView = (RecyclerView) evreRixActivity.getBinding().visitList;
            recyclerView.setVisibility(0);
        } else {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) evreRixActivity.getBinding().emptyLayout;
            constraintLayout2.setVisibility(0);
            evreRixActivity.getBinding().emptyText.setText("Empty Visit List!.");
            RecyclerView recyclerView2 = (RecyclerView) evreRixActivity.getBinding().visitList;
            recyclerView2.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    private final Unit submitVisits(EvreRixActivity evreRixActivity, PagedList calendarEvent) {
        PagedListAdapter pagedItemAdapter = evreRixActivity.visitAdapter;
        // If visitAdapter is not yet set, the list is dropped rather than kept for later.
        if (pagedItemAdapter != null) {
            pagedItemAdapter.submitList(calendarEvent);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        EvreRixActivity evreRixActivity = this.activity;
        switch (i) {
            case 0:
                // The argument is cast according to mode, so a value of the wrong type throws
                // ClassCastException.
                return submitVisits(evreRixActivity, (PagedList) obj);
            default:
                return updateEmptyState(evreRixActivity, (Integer) obj);
        }
    }
}
