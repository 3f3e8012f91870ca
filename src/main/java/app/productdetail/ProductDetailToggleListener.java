/*
 * Toggles two per-product flags on ProductDetailActivity from their icons: kind 0 handles the
 * heart (pendingCountA, imageTwo), and any other kind handles the bookmark (pendingCountB,
 * imageOne). A click flips the flag between 0 and 1 and swaps the icon at once. It then sends the
 * new value and the product id through ShopViewModel and observes the returned LiveData for the
 * activity's lifecycle. Without a user, both kinds call d_2.k0 and change nothing.
 */
package app.productdetail;

import android.view.View;

import androidx.lifecycle.LiveData;

import callbacks.CallbackLambda;
import app.renmerio.ObserverWrapper;
import app.request.ShopViewModel;
import app.ui.binding.ActivityLayoutBinding;

import com.zallalia.data.model.User;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.criyagen.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailToggleListener implements View.OnClickListener {
    public final int kind;
    public final ProductDetailActivity activity;
    public final ActivityLayoutBinding binding;

    public ProductDetailToggleListener(ProductDetailActivity productDetailActivity, ActivityLayoutBinding activityLayoutBinding, int i) {
        this.kind = i;
        this.activity = productDetailActivity;
        this.binding = activityLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        Integer num = null;
        int i = 1;
        switch (this.kind) {
            case 0:
                int i2 = ProductDetailActivity.defaultFlag;
                ProductDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLayoutBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (activity.user != null) {
                    // Any value other than 1 counts as off, so a flag that starts at 0 or any
                    // other value becomes 1 on the next click.
                    if (activity.pendingCountA == 1) {
                        activity.pendingCountA = 0;
                        binding.imageTwo.setImageResource(R.drawable.ic_heart);
                    } else {
                        activity.pendingCountA = 1;
                        binding.imageTwo.setImageResource(R.drawable.ic_icon_ionic_ios_heart);
                    }
                    Integer num2 = activity.productId;
                    if (num2 != null) {
                        num = num2.intValue();
                    }
                    // A null productId throws here after the flag and the icon have already
                    // changed.
                    Intrinsics.checkNotNull(num);
                    int i3 = activity.pendingCountA;
                    ShopViewModel viewModel = activity.getViewModel();
                    User user = activity.user;
                    // The language falls back to 1, the starting value of i, when there is no user
                    // or the user has no languageId.
                    if (user != null) {
                        Integer languageId = user.getLanguageId();
                        if (languageId != null) {
                            i = languageId;
                        }
                    }
                    LiveData liveData = viewModel.loadCartSummary(activity, i, activity.userId, activity.userToken, num, i3);
                    CallbackLambda callback = new CallbackLambda(7, activity, num);
                    // Each click adds a new observer, bound to the activity, that passes the
                    // result to a CallbackLambda holding the activity and the product id.
                    liveData.observe(activity, new ObserverWrapper(10, callback));
                    return;
                }
                com.bumptech.glide.d_2.k0(activity);
                return;
            default:
                int i5 = ProductDetailActivity.defaultFlag;
                ProductDetailActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityLayoutBinding binding2 = this.binding;
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                if (activity2.user != null) {
                    if (activity2.pendingCountB == 1) {
                        activity2.pendingCountB = 0;
                        binding2.imageOne.setImageResource(R.drawable.ic_icon_feather_bookmark);
                    } else {
                        activity2.pendingCountB = 1;
                        binding2.imageOne.setImageResource(R.drawable.ic_icon_ios_bookmark);
                    }
                    Integer num3 = activity2.productId;
                    Intrinsics.checkNotNull(num3);
                    int intValue2 = num3.intValue();
                    int i6 = activity2.pendingCountB;
                    ShopViewModel viewModel2 = activity2.getViewModel();
                    User user2 = activity2.user;
                    Integer languageId2;
                    // i still holds 1 in this branch, because only the heart branch reassigns it,
                    // so the same fallback of 1 applies.
                    int intValue3 = (user2 == null || (languageId2 = user2.getLanguageId()) == null) ? i : languageId2;
                    // Because i is 1, the result goes to ProductDetailObserver kind 1, which
                    // toasts the server message when errorcode is 0.
                    viewModel2.loadProductList(activity2, intValue3, activity2.userId, activity2.userToken, intValue2, i6).observe(activity2, new ProductDetailObserver(activity2, i));
                    return;
                }
                com.bumptech.glide.d_2.k0(activity2);
                return;
        }
    }
}
