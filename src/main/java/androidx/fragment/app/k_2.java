package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;

import org.greenrobot.eventbus.EventBus;

import app.cart3.CartParam;
import app.network2.ErrorResult;
import app.network2.Success2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The shrinker's shared one-argument callback of several screens: new k_2(kind, target), where the
 * kind names the screen's use and target is what that use needs.
 * <ul>
 * <li>9, MeldaNexActivity: its product categories have loaded; the product grid loads (an error is
 * shown as a toast).</li>
 * <li>17, a Context: a visit cart line's quantity was saved; the visit product list is told to
 * reload (a sticky CartParam "updated"); an error is shown as a toast.</li>
 * <li>28, ShopFragment: a category of the shop's category row was tapped, so its products open
 * (ProductListActivity with the category's name and id).</li>
 * </ul>
 * The other kinds belong to other screens' parts and are handled beside these as those parts add
 * them; until then their callback does nothing.
 */
public final class k_2 extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9: {
                MeldaNexActivity activity = (MeldaNexActivity) target;
                if (value instanceof Success2) {
                    activity.loadProducts(null, activity.categories);
                } else if (value instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult) value).exception, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 17: {
                Context context = (Context) target;
                if (value instanceof Success2) {
                    BaseResponse response = (BaseResponse) ((Success2) value).response;
                    if (response.getMessage() != null) {
                        Toast.makeText(context, String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                    EventBus.getDefault().postSticky(new CartParam());
                } else if (value instanceof ErrorResult) {
                    Toast.makeText(context, ((ErrorResult) value).exception, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 28: {
                ShopFragment fragment = (ShopFragment) target;
                CategoryItem category = (CategoryItem) value;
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
