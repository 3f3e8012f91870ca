/*
 * Reacts to ApiResult values for the address screen, with kind choosing the handling. Kinds 0 and
 * 1 take a loaded address list. A Success2 with a non-empty list shows the RecyclerView with a new
 * AddressAdapter, an empty or missing list shows the empty text instead, and an ErrorResult is
 * logged and toasted. Any other kind handles a delete. On success it toasts, then starts a fresh
 * list load whose result comes back to a new AddressObserver of kind 0 or 1, so a successful
 * delete ends in a reload of the list.
 */
package address;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionHandler;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.AddressListBean;
import com.zallalia.ui.myAddress.MyAddressActivity;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import logging.LoggerHolder;

import logging.Logger2;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.internal.Intrinsics;

import app.sync.ConfigFetcher;
import app.sync.Repository;
import app.sync.UpdateAccountBlock;

import toast.ToastUtils;

import views.ViewFinder;

public final class AddressObserver implements Observer {
    // 0 and 1 show a loaded address list, otherwise handle the result of a delete
    public final int kind;
    public final MyAddressActivity activity;

    /**
     * The value is cast to ApiResult, so any other type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        Loading loading = Loading.INSTANCE;
        int kind = this.kind;
        // list stays null when the response has no data, and that case is then shown as empty.
        List<AddressItem> list = null;
        MyAddressActivity myAddressActivity = this.activity;
        boolean isEmpty;
        switch (kind) {
            case 0: {
                ApiResult apiResult = (ApiResult) obj;
                int flags = MyAddressActivity.FLAGS;
                Intrinsics.checkNotNullParameter(myAddressActivity, "this$0");
                if (apiResult instanceof Success2) {
                    // The Success2 response is read as a BaseResponse whose data is an
                    // AddressListBean. That data may be null.
                    AddressListBean data = (AddressListBean) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if (data != null) {
                        list = data.getAddress();
                    }
                    if (list != null) {
                        isEmpty = list.isEmpty();
                    } else {
                        isEmpty = true;
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the list and the
                    // empty text is shown. Each non-empty success sets a fresh adapter in place of
                    // the old one.
                    if (isEmpty) {
                        ((RecyclerView) myAddressActivity.getBinding().h).setVisibility(8);
                        ((TextView) myAddressActivity.getBinding().g).setVisibility(0);
                    } else {
                        ((RecyclerView) myAddressActivity.getBinding().h).setVisibility(0);
                        ((TextView) myAddressActivity.getBinding().g).setVisibility(8);
                        ((RecyclerView) myAddressActivity.getBinding().h).setAdapter(new AddressAdapter(list, ActionHandler.addressHandlerTwo, new AddressSelectedCallback(myAddressActivity, 1)));
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // A load error is logged and shown as a toast. The list and empty text keep
                    // whatever state they had.
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[]{message};
                    logger.getClass();
                    Logger2.log(args);
                    ToastUtils.makeToast(myAddressActivity, message, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Same as kind 0, except the adapter gets ActionHandler.addressHandlerOne and a kind 0
            // AddressSelectedCallback. Kind 0 uses addressHandlerTwo and a kind 1 callback.
            case 1: {
                ApiResult apiResult2 = (ApiResult) obj;
                int flags = MyAddressActivity.FLAGS;
                Intrinsics.checkNotNullParameter(myAddressActivity, "this$0");
                if (apiResult2 instanceof Success2) {
                    AddressListBean data = (AddressListBean) ((BaseResponse) ((Success2) apiResult2).response).getData();
                    if (data != null) {
                        list = data.getAddress();
                    }
                    if (list != null) {
                        isEmpty = list.isEmpty();
                    } else {
                        isEmpty = true;
                    }
                    if (isEmpty) {
                        ((RecyclerView) myAddressActivity.getBinding().h).setVisibility(8);
                        ((TextView) myAddressActivity.getBinding().g).setVisibility(0);
                    } else {
                        ((RecyclerView) myAddressActivity.getBinding().h).setVisibility(0);
                        ((TextView) myAddressActivity.getBinding().g).setVisibility(8);
                        ((RecyclerView) myAddressActivity.getBinding().h).setAdapter(new AddressAdapter(list, ActionHandler.addressHandlerOne, new AddressSelectedCallback(myAddressActivity, 0)));
                    }
                } else if (apiResult2 instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult2).exception;
                    Object[] args = new Object[]{message};
                    logger.getClass();
                    Logger2.log(args);
                    ToastUtils.makeToast(myAddressActivity, message, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult2, loading);
                }
                return;
            }
            default: {
                ApiResult apiResult3 = (ApiResult) obj;
                int flags = MyAddressActivity.FLAGS;
                Intrinsics.checkNotNullParameter(myAddressActivity, "this$0");
                if (apiResult3 instanceof Success2) {
                    // The success toast is shown before the reload starts, so it appears even if
                    // the reload later fails.
                    ToastUtils.makeToast(myAddressActivity, "Address deleted successfully", 0, 1).show();
                    // The intent's farmerId extra picks the reload. With it, ConfigFetcher runs
                    // with the activity's farmId and its result goes to kind 0. Without it,
                    // UpdateAccountBlock runs with null in that slot and its result goes to kind
                    // 1.
                    if (myAddressActivity.getIntent().hasExtra("farmerId")) {
                        Repository repository = myAddressActivity.viewModel;
                        // viewModel must be set before a delete result arrives. If it is null, a
                        // Kotlin uninitialized-property exception is thrown.
                        if (repository != null) {
                            // The fetch runs on the IO dispatcher, and its LiveData is observed
                            // for the activity's lifecycle.
                            ViewFinder.liveData(Dispatchers.getIO(), new ConfigFetcher(myAddressActivity, repository, myAddressActivity.farmId, myAddressActivity.apiViewModel, myAddressActivity.farm, null)).observe(myAddressActivity, new AddressObserver(myAddressActivity, 0));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Repository repository2 = myAddressActivity.viewModel;
                        if (repository2 != null) {
                            ViewFinder.liveData(Dispatchers.getIO(), new UpdateAccountBlock(myAddressActivity, repository2, null, myAddressActivity.apiViewModel, myAddressActivity.farm, null)).observe(myAddressActivity, new AddressObserver(myAddressActivity, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else if (apiResult3 instanceof ErrorResult) {
                    // A delete error is only toasted, not logged as load errors are, and the list
                    // is left as it was.
                    ToastUtils.makeToast(myAddressActivity, ((ErrorResult) apiResult3).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult3, loading);
                }
                return;
            }
        }
    }

    /**
     * kind is fixed here. The values 0 and 1 and any other value select the three handlers in
     * onChanged.
     */
    public AddressObserver(MyAddressActivity myAddressActivity, int i) {
        this.kind = i;
        this.activity = myAddressActivity;
    }
}
