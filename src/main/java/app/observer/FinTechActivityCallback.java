/*
 * Routes list-screen events of ExFinTechActivity through one Function1 whose behaviour is picked
 * by kind. A clicked item starts a background fetch, and the LiveData it returns is observed by a
 * second instance of kind 3, which reloads the list when the fetch succeeds. Other instances feed
 * new paged lists into the activity's adapter and write the result count into the title. Every
 * call returns Unit.
 */
package app.observer;

import androidx.lifecycle.LiveData;

import app.sync.ZaldeVioViewModel;
import app.sync.FarmerFetchTask;
import app.ui.binding.ActivityExListBinding;
import com.google.android.gms.internal.measurement.m1_2;
import kotlinx.coroutines.Dispatchers;
import views.ViewFinder;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.data.model.FintechItem;
import com.zallalia.executive_UI.fin_tech_list.ExFinTechActivity;

import logging.Logger2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinTechActivityCallback extends Lambda implements Function1 {
    // 0 handles an item click, 1 a new paged list, 2 the result count, any other value the request state
    public final int kind;

    /**
     * The activity is shared by all kinds: its view model, adapter, binding and refreshList are
     * reached through it.
     */
    public final ExFinTechActivity activity;

    public FinTechActivityCallback(ExFinTechActivity exFinTechActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = exFinTechActivity;
    }

    @Override // yl.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ExFinTechActivity activity = this.activity;
        switch (kind) {
            case 0:
                FintechItem fintechItem = (FintechItem) obj;
                Intrinsics.checkNotNullParameter(fintechItem, "it");
                ZaldeVioViewModel zaldeVioViewModel = activity.viewModel;
                // The view model is a late-initialized property; reading it before it is assigned
                // throws here, so clicks must not arrive before the activity sets it.
                if (zaldeVioViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // FarmerFetchTask runs on the IO dispatcher with the clicked item's id, keeping
                // that work off the main thread.
                LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(), new FarmerFetchTask(zaldeVioViewModel, activity, fintechItem.getId(), null));
                FinTechActivityCallback finTechActivityCallback = new FinTechActivityCallback(activity, 3);
                // Observing with the activity as lifecycle owner stops updates once the activity
                // is destroyed; each click adds its own observer.
                liveData.observe(activity, new FunctionObserver(0, finTechActivityCallback));
                break;
            case 1:
                PagedList pagedList = (PagedList) obj;
                PagedListAdapter adapter = activity.adapter;
                // With no adapter yet, the list is dropped.
                if (adapter != null) {
                    // The rows' buttons keep the position they were bound at: a list read again is bound anew.
                    adapter.submitList(null);
                    adapter.submitList(pagedList);
                }
                break;
            case 2:
                ActivityExListBinding binding = activity.getBinding();
                String resultsText = m1_2.m((Integer) obj, " Results");
                binding.titleText.setText(resultsText);
                break;
            default:
                ApiResult apiResult = (ApiResult) obj;
                // A successful fetch reloads the whole list; errors are only logged, and Loading
                // or any other result does nothing.
                if (apiResult instanceof Success2) {
                    activity.refreshList();
                } else if (apiResult instanceof ErrorResult) {
                    Logger2.log(new Object[0]);
                } else {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                break;

        }
        return unit;
    }
}
