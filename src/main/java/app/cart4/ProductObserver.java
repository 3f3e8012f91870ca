/*
 * Observes LiveData for a CategoryFragment in two modes chosen by the type code. Types 0 and 1
 * take a PagedList and hand it to the fragment's adapter, which must already be set or a Kotlin
 * uninitialised-property exception is thrown. Any other type takes an ApiResult from a request. A
 * success whose errorcode is 0 shows the response message as a toast, an ErrorResult sends its
 * exception text to the shared logger, and a Loading result is compared and otherwise ignored.
 */
package app.cart4;

import androidx.lifecycle.Observer;

import logging.LoggerHolder;
import logging.Logger2;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import toast.ToastUtils;
import com.zallalia.api.BaseResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ProductObserver implements Observer {
    public final int type;
    public final CategoryFragment fragment;

    public ProductObserver(CategoryFragment categoryFragment, int i) {
        this.type = i;
        this.fragment = categoryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PagedList calendarEvent = (PagedList) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PagedListAdapter pagedItemAdapter = this.fragment.adapter;
                if (pagedItemAdapter != null) {
                    // submitList lets the paging adapter diff the new list against the current one
                    // rather than replacing every row.
                    pagedItemAdapter.submitList(calendarEvent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case 1:
                PagedList calendarEvent2 = (PagedList) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PagedListAdapter pagedItemAdapter2 = this.fragment.adapter;
                if (pagedItemAdapter2 != null) {
                    pagedItemAdapter2.submitList(calendarEvent2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            default:
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (apiResult instanceof Success2) {
                    BaseResponse baseResponse = (BaseResponse) ((Success2) apiResult).response;
                    Integer errorcode = baseResponse.getErrorcode();
                    // A null errorcode or any non-zero code shows nothing, so failed responses
                    // that still arrive as Success2 are silent.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        // requireContext throws if the fragment is no longer attached when the
                        // result arrives.
                        ToastUtils.makeToast(this.fragment.requireContext(), baseResponse.getMessage(), 0, 1).show();
                        return;
                    }
                    return;
                }
                if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String str = ((ErrorResult) apiResult).exception;
                    logger.getClass();
                    Logger2.log(new Object[]{str});
                    return;
                }
                Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                return;
        }
    }
}
