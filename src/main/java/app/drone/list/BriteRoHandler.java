/*
 * Kotlin-style callback the drone service list screen uses for four jobs, chosen by kind: 0 hands
 * a new paged list to the screen's adapter, 1 puts a result count in the title, 2 opens the edit
 * screen for a tapped order, and higher kinds load that order's details in the background. Kinds 2
 * and up pass through onOrderSelected, which switches on kind again.
 */
package app.drone.list;

import app.util2.AppUtils;

import android.content.Intent;

import com.zallalia.data.model.ExBriteRoList;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity;

import app.sync.CategoryDetailLoader;
import app.sync.ZaldeVioViewModel;

import app.ui.binding.ActivityExListBinding;

import kotlinx.coroutines.Dispatchers;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.crops.ResultObserver;

public final class BriteRoHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    // Selects which callback of the screen this instance performs.
    public final int kind;
    public final DrownServiceListActivity activity;

    public BriteRoHandler(DrownServiceListActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PagedList pagingData = (PagedList) obj;
                PagedListAdapter pagedItemAdapter = this.activity.adapter;
                // The adapter may be unset, in which case the page is dropped rather than kept for
                // later.
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(pagingData);
                }
                return unit;
            case 1:
                Integer num = (Integer) obj;
                ActivityExListBinding binding = this.activity.getBinding();
                // The count and the suffix " Results" are passed to AppUtils.concatIntegerString,
                // and its result becomes the title.
                String concatIntegerString = AppUtils.concatIntegerString(num, " Results");
                binding.titleText.setText(concatIntegerString);
                return unit;
            case 2:
                this.onOrderSelected((ExBriteRoList) obj);
                return unit;
            default:
                this.onOrderSelected((ExBriteRoList) obj);
                return unit;
        }
    }

    public final void onOrderSelected(ExBriteRoList exBriteRoList) {
        int i = this.kind;
        DrownServiceListActivity drownServiceListActivity = (DrownServiceListActivity) this.activity;
        // Only kinds 2 and above reach this method through invoke, so the default branch serves
        // kind 3 or higher.
        switch (i) {
            case 2:
                // Sends the whole item as droneData plus its id, user id, billing name and
                // acreage; a null item leaves those four extras null.
                drownServiceListActivity.startActivity(new Intent(drownServiceListActivity, ExDroneServiceActivity.class).putExtra("EDIT", "EDIT").putExtra("droneData", exBriteRoList).putExtra("ID", exBriteRoList != null ? Integer.valueOf(exBriteRoList.getId()) : null).putExtra("FARMER_ID", exBriteRoList != null ? Integer.valueOf(exBriteRoList.getUserId()) : null).putExtra("FARMER_NAME", exBriteRoList != null ? exBriteRoList.getBillingName() : null).putExtra("ACRE", exBriteRoList != null ? exBriteRoList.getAreaInAcre() : null));
                return;
            default:
                ZaldeVioViewModel zaldeVioViewModel = drownServiceListActivity.viewModel;
                if (zaldeVioViewModel == null) {
                    // A viewModel not yet set ends the call with
                    // UninitializedPropertyAccessException before any loading starts.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer valueOf = exBriteRoList != null ? Integer.valueOf(exBriteRoList.getId()) : null;
                // Loads on the IO dispatcher using the view model, the screen and the order id;
                // the result is observed by ResultObserver kind 2, with the screen as lifecycle
                // owner.
                views.ViewFinder.liveData(Dispatchers.getIO(), new CategoryDetailLoader(zaldeVioViewModel, (drownServiceListActivity), (valueOf), null)).observe(drownServiceListActivity, new ResultObserver(2, drownServiceListActivity));
                return;
        }
    }
}
