package androidx.fragment.app;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.pelnora.CropsPageSource;
import app.pelnora.CropsViewModel;
import app.selection2.SelectedCrop;
import miriro.MiriRoParams;

import com.zallalia.data.model.CouponsItem;
import com.zallalia.ui.renveZo.RenveZoActivity;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument lambdas of the crop choice that the shrinker merged and moved here; the kind picks
 * which. 21 (over a chosen crop): does an item stand for that crop? 22 (over the crops view
 * model): the paged list of all crops for the search that the params carry. 20 (over the coupon
 * screen): the coupon whose apply was tapped is chosen and applied.
 */
public final class IndexedLambda extends Lambda implements Function1, Function {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 20: {
                RenveZoActivity activity = (RenveZoActivity) owner;
                activity.selectedCoupon = (CouponsItem) value;
                activity.applyCoupon(((CouponsItem) value).getCouponCode());
                return Unit.INSTANCE;
            }
            case 21:
                return Boolean.valueOf(((SelectedCrop) value).id == ((SelectedCrop) owner).id);
            default: {
                MiriRoParams params = (MiriRoParams) value;
                CropsViewModel viewModel = (CropsViewModel) owner;
                LiveData<PagedList> pages = m1_2.t(new CropsPageSource.Factory(params, viewModel.selectedLiveData),
                        new PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20).setEnablePlaceholders(false).build());
                return pages;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        return invoke(input);
    }
}
