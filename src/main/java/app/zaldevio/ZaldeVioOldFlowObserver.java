package app.zaldevio;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.binding.EmptyListBinding;

import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;

/**
 * The old farm screen's soil-test tab: kind 1 hands each page list to the soil-test adapter, kind 2
 * shows the tab's loader while the status is true and the list once it is false.
 */
public final class ZaldeVioOldFlowObserver implements Observer<Object> {
    public final ZaldeVioOldFlowActivity activity;
    public final int kind;

    public ZaldeVioOldFlowObserver(ZaldeVioOldFlowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            activity.evvoMexAdapter.submitList((PagedList) value);
            return;
        }
        EmptyListBinding soilLay = activity.getBinding().soilLay;
        boolean loading = Boolean.TRUE.equals(value);
        soilLay.list.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (soilLay.loader != null) {
            soilLay.loader.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
