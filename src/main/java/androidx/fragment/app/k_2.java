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
 * <li>9, MeldaNexActivity: its product categories have loaded; they fill the category drop-down
 * (a pick filters the grid) and the product grid loads (an error is shown as a toast).</li>
 * <li>10, ECheckoutActivity: a checkout line's quantity was saved; the screen's totals are shown
 * again (an error is shown as a toast).</li>
 * <li>17, a Context: a visit cart line's quantity was saved; the visit product list is told to
 * reload (a sticky CartParam "updated"); an error is shown as a toast.</li>
 * <li>18, AddFarmActivity: a crop of its crop list was ticked; it is the crop the farm is added for.</li>
 * <li>26, CropCalanderFragment: a banner was tapped; its contents open in a dialog, or its page
 * (a new farm, the package of practices) opens.</li>
 * <li>27, BannerAdapter2: a banner of its pager was tapped; the adapter's own callback gets it.</li>
 * <li>28, ShopFragment: a category of the shop's category row was tapped, so its products open
 * (ProductListActivity with the category's name and id).</li>
 * <li>29, DroneCheckoutActivity: a payment method was picked (1 online, 2 cash on delivery).</li>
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
                    // The categories fill the category drop-down; picking one filters the grid.
                    com.zallalia.data.model.ProductCategoryBean data = (com.zallalia.data.model.ProductCategoryBean) ((BaseResponse) ((Success2) value).response).getData();
                    final java.util.List<com.zallalia.data.model.CategoryItem> categories = new java.util.ArrayList<>();
                    java.util.List<String> names = new java.util.ArrayList<>();
                    if (data != null && data.getCategory() != null) {
                        for (com.zallalia.data.model.CategoryItem item : data.getCategory()) {
                            if (item != null) {
                                categories.add(item);
                                names.add(String.valueOf(item.getName()));
                            }
                        }
                    }
                    android.widget.AutoCompleteTextView categoryInput = (android.widget.AutoCompleteTextView) activity.getBinding().price;
                    categoryInput.setAdapter(new android.widget.ArrayAdapter<>(activity, com.criyagen.R.layout.layout_spinner_item, names));
                    categoryInput.setOnItemClickListener((parent, view, position, id) -> {
                        activity.categories = categories.get(position).getId();
                        activity.loadProducts(null, activity.categories);
                    });
                    activity.loadProducts(null, activity.categories);
                } else if (value instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult) value).exception, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10: {
                com.zallalia.executive_UI.checkout.ECheckoutActivity checkout = (com.zallalia.executive_UI.checkout.ECheckoutActivity) target;
                if (value instanceof Success2) {
                    BaseResponse response = (BaseResponse) ((Success2) value).response;
                    if (response.getMessage() != null) {
                        Toast.makeText(checkout, String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                    checkout.updateSummary();
                } else if (value instanceof ErrorResult) {
                    Toast.makeText(checkout, ((ErrorResult) value).exception, Toast.LENGTH_SHORT).show();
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
            case 18: {
                // A crop of the add-farm screen's crop list was ticked: it becomes the farm's crop.
                com.zallalia.ui.addFarm.AddFarmActivity activity = (com.zallalia.ui.addFarm.AddFarmActivity) target;
                com.zallalia.data.model.CropsItem crop = (com.zallalia.data.model.CropsItem) value;
                activity.selectedCropId = crop.getId();
                activity.selectedCropName = crop.getName();
                activity.selectedCropImage = crop.getImage();
                break;
            }
            case 27:
                // A banner of a banner row was tapped: the row's adapter hands it to its owner.
                ((app.home.BannerAdapter2) target).onBannerClick.invoke(value);
                break;
            case 26:
                showBanner((com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment) target,
                        (com.zallalia.data.model.HomePageBannerItem) value);
                break;
            case 28: {
                ShopFragment fragment = (ShopFragment) target;
                CategoryItem category = (CategoryItem) value;
                fragment.startActivity(new Intent(fragment.getActivity(), ProductListActivity.class)
                        .putExtra("title", category.getName()).putExtra("id", category.getId()));
                break;
            }
            case 29:
                ((com.zallalia.ui.droneCheckout.DroneCheckoutActivity) target).pickupMode = (Integer) value;
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * A crop calendar banner: its contents (if any) in a full-width dialog, else the page its
     * gotoPage names ("Add New Farm" asks a logged-out user to sign in first).
     */
    private static void showBanner(com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment fragment,
                                   com.zallalia.data.model.HomePageBannerItem banner) {
        android.app.Activity activity = fragment.requireActivity();
        if (banner.getContents() != null && !banner.getContents().isEmpty()) {
            android.app.Dialog dialog = new android.app.Dialog(activity);
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(com.criyagen.R.layout.dialog_soil_read_more_data);
            ((android.widget.TextView) dialog.findViewById(com.criyagen.R.id.title)).setText(banner.getButton());
            ((androidx.recyclerview.widget.RecyclerView) dialog.findViewById(com.criyagen.R.id.recContents))
                    .setAdapter(new app.adapter3.MultiViewAdapter(activity, banner.getContents(), 12));
            dialog.findViewById(com.criyagen.R.id.closeBtn).setOnClickListener(new app.background.DismissDialogListener(dialog, 18));
            android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if ("Add New Farm".equals(banner.getGotoPage())) {
            if (fragment.isLoggedIn) {
                activity.startActivity(new android.content.Intent(activity, com.zallalia.ui.addFarm.AddFarmActivity.class));
            } else {
                com.bumptech.glide.d_2.k0(activity);
            }
        } else if ("POP".equals(banner.getGotoPage())) {
            activity.startActivity(new android.content.Intent(activity, com.zallalia.ui.packagePractice.PackagePracticeActivity.class));
        }
    }
}
