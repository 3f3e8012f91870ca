package androidx.fragment.app;

import android.content.Intent;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.ui.productList.ProductListActivity;

import com.zallalia.ui.dashboard.shop.ShopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callbacks of the app's screens that the shrinker moved into this package; kind
 * selects the callback and target is its screen. Kind 28: a category of the shop's category row
 * was tapped, so its products open (ProductListActivity with the category's name and id). The
 * other kinds its callers build (9, 10, 17, 18, 26, 27, 29) are written with their screens.
 */
public final class k_2 extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 28: {
                ShopFragment fragment = (ShopFragment) target;
                CategoryItem category = (CategoryItem) item;
                fragment.startActivity(new Intent(fragment.getActivity(), ProductListActivity.class)
                        .putExtra("title", category.getName()).putExtra("id", category.getId()));
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
