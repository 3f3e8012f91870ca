/*
 * Callback for the executive profile screen whose behaviour is chosen by type. Type 0 takes the
 * duties ApiResult, appends the items to the activity's dutiesList, shows them with
 * MultiTypeListAdapter view type 2 and clears both filters. Type 1 takes the profile result, fills
 * the header and then calls loadDuties, so duties load only after a good profile. Any other type
 * takes a number instead. Selection 1 reloads duties, while 2 and 3 start a request on the IO
 * dispatcher and pass its results to a DutiesResultCollector over a new list.
 */
package app.executive.profile;

import com.bumptech.glide.Glide;
import android.widget.Toast;

import app.observer.FunctionObserver;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.BackgroundTaskCoroutine;
import app.sync.ContextEmitter;
import app.sync.ZaldeVioViewModel;

import app.ui.binding.ActivityExecutiveProfileBinding;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.DutiesItem;
import com.zallalia.data.model.EXProfileBean;
import com.zallalia.data.model.ExDutiesBean;
import com.zallalia.data.model.ProfileItem;
import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;
import com.criyagen.R;


import zallalia.ui.MultiTypeListAdapter;

import kotlinx.coroutines.Dispatchers;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecutiveProfileLoader extends Lambda implements Function1 {
    public final ExecutiveProfileActivity $this_run;
    /**
     * 0 handles duties results and 1 handles profile results; any other value handles a numeric
     * selection in invoke.
     */
    public final int type;

    public ExecutiveProfileLoader(ExecutiveProfileActivity executiveProfileActivity, int type) {
        super(1);
        this.type = type;
        this.$this_run = executiveProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                handleResult((ApiResult) obj);
                return Unit.INSTANCE;
            case 1:
                handleResult((ApiResult) obj);
                return Unit.INSTANCE;
            default:
                // Only this branch expects a Number. Types 0 and 1 cast the argument to ApiResult,
                // so the wrong kind of argument throws ClassCastException.
                int intValue = ((Number) obj).intValue();
                ExecutiveProfileActivity executiveProfileActivity = this.$this_run;
                // Selection 1 calls loadDuties. Selection 2 uses ContextEmitter with collector
                // type 1, and 3 uses BackgroundTaskCoroutine with collector type 0. Any other
                // value does nothing.
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3) {
                            // A fresh list per selection keeps items from earlier selections out
                            // of the new adapter.
                            ArrayList arrayList = new ArrayList();
                            ZaldeVioViewModel zaldeVioViewModel = executiveProfileActivity.viewModel;
                            // An unset viewModel stops here with an exception, after Intrinsics.M
                            // receives the field name.
                            if (zaldeVioViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(), new BackgroundTaskCoroutine(zaldeVioViewModel, executiveProfileActivity, null));
                            DutiesResultCollector collector = new DutiesResultCollector(executiveProfileActivity, arrayList, 0);
                            // Observed with the activity as lifecycle owner, so results arrive
                            // only while it is started, and the observer is removed when the
                            // activity is destroyed.
                            liveData.observe(executiveProfileActivity, new FunctionObserver(11, collector));
                        }
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        ZaldeVioViewModel zaldeVioViewModel2 = executiveProfileActivity.viewModel;
                        if (zaldeVioViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // As in selection 3, the request object receives the view model and the
                        // activity, with null as its third argument.
                        LiveData liveData2 = ViewFinder.liveData(Dispatchers.getIO(), new ContextEmitter(zaldeVioViewModel2, executiveProfileActivity, null));
                        DutiesResultCollector collector2 = new DutiesResultCollector(executiveProfileActivity, arrayList2, 1);
                        liveData2.observe(executiveProfileActivity, new FunctionObserver(11, collector2));
                    }
                } else {
                    executiveProfileActivity.loadDuties();
                }
                return Unit.INSTANCE;
        }
    }

    public final void handleResult(ApiResult result) {
        Loading loading = Loading.INSTANCE;
        int type = this.type;
        ExecutiveProfileActivity activity = this.$this_run;
        // hasItems stays false for a null payload, a null list or an empty list. In those cases
        // the list, the adapter and the filters are left alone.
        boolean hasItems = false;
        switch (type) {
            case 0:
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    ExDutiesBean data = (ExDutiesBean) ((BaseResponse) success.response).getData();
                    if (data != null) {
                        List<DutiesItem> items = data.getItems();
                        if (items != null && !items.isEmpty()) {
                            hasItems = true;
                        }
                    }
                    if (hasItems) {
                        ExDutiesBean latestData = (ExDutiesBean) ((BaseResponse) success.response).getData();
                        if (latestData != null) {
                            List<DutiesItem> items = latestData.getItems();
                            if (items != null) {
                                // Appends without clearing, so items already in dutiesList stay
                                // ahead of the new ones.
                                activity.dutiesList.addAll(items);
                            }
                        }
                        ((RecyclerView) activity.getBinding().recyclerView).setAdapter(new MultiTypeListAdapter(activity.dutiesList, 2));
                        // Both filters are reset only after the new items are shown.
                        activity.firstFilter = null;
                        activity.secondFilter = null;
                    }
                } else if (result instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult) result).exception.toString(), 0).show();
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            default:
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    // Only errorcode 0 counts. A Success2 with a null or nonzero code is ignored
                    // and shows no message.
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        // A null payload or item still updates the header. Glide gets a null model
                        // and shows the placeholder, the name becomes null text, and designation
                        // and email fall back to an empty string.
                        EXProfileBean data = (EXProfileBean) ((BaseResponse) success.response).getData();
                        ProfileItem item;
                        if (data != null) {
                            item = data.getItem();
                        } else {
                            item = null;
                        }
                        ActivityExecutiveProfileBinding binding = activity.getBinding();
                        ((com.bumptech.glide.RequestBuilder) Glide.with(activity)
                                .load(item != null ? item.getImageUrl() : null).placeholder(R.drawable.dummy_profile))
                                .into(binding.profileImage);
                        String name = item != null ? item.getName() : null;
                        binding.textName.setText(name);
                        String emailText = "";
                        String designation;
                        if (item == null || (designation = item.getDesignation()) == null) {
                            designation = "";
                        }
                        binding.textDesignation.setText(designation);
                        if (item != null) {
                            String email = item.getEmail();
                            if (email != null) {
                                emailText = email;
                            }
                        }
                        binding.textEmail.setText(emailText);
                        // Duties are requested only after a profile with errorcode 0 has been
                        // shown.
                        activity.loadDuties();
                    }
                } else if (result instanceof ErrorResult) {
                    // The message is shown to the user and logged.
                    String message = ((ErrorResult) result).exception;
                    // String.valueOf turns a null message into the text "null".
                    Toast.makeText(activity, String.valueOf(message), 0).show();
                    Object[] args = new Object[]{message};
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
        }
    }
}
