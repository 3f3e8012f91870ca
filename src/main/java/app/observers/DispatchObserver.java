/*
 * Turns a like request's result into feedback on the host screen. A Success2 whose BaseResponse
 * has errorcode 0 shows the server's message as a toast, an ErrorResult has its exception text
 * logged, and any other value, such as a loading state, does nothing.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.network2.ErrorResult;
import app.network2.Success2;
import app.product.FavoritesFragment;

import com.zallalia.api.BaseResponse;

import logging.Logger2;
import toast.ToastUtils;

/**
 * Answers to a screen's like request (api/productFavoritePost). kind 22: a category page
 * (FavoritesFragment), which toasts the server's message; a failure is only logged.
 */
public final class DispatchObserver implements Observer<Object> {
    public final int kind;
    public final Object host;

    public DispatchObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        // The host is cast before the value is checked, so a host that is not a FavoritesFragment
        // throws ClassCastException on every change.
        FavoritesFragment fragment = (FavoritesFragment) host;
        if (value instanceof Success2) {
            BaseResponse response = (BaseResponse) ((Success2) value).response;
            Integer errorcode = response.getErrorcode();
            // A null or nonzero errorcode shows nothing, so the user hears nothing about a
            // rejected like.
            if (errorcode != null && errorcode == 0) {
                ToastUtils.makeToast(fragment.requireContext(), String.valueOf(response.getMessage()), 0, 1).show();
            }
        } else if (value instanceof ErrorResult) {
            Logger2.log(((ErrorResult) value).exception);
        }
    }
}
