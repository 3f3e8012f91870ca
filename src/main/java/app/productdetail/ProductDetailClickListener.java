/*
 * Routes clicks on ProductDetailActivity through one listener whose constructor int picks the
 * action: sharing, closing, going to cart or checkout, search, notifications, liked or similar
 * products, or adding to cart. Each branch reads the activity's fields (login flag, product id and
 * prices, visitId, type, user, offer flag) at click time, so it sees their current values. Sharing
 * builds a long product link and hands it to Firebase Dynamic Links for shortening. The task's
 * success, failure and cancel handlers are all given dialogRef, so each of them can reach the
 * loading dialog.
 */
package app.productdetail;

import kotlin.jvm.internal.Ref;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.actions.CartActionHandler;
import app.background.FunctionObserver;
import callbacks.CallbackLambda;
import app.detail.listeners.DialogDismissListener;

import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductDetailActivity activity;

    public ProductDetailClickListener(ProductDetailActivity productDetailActivity, int i) {
        this.kind = i;
        this.activity = productDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ProductDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only an isLoggedIn of exactly TRUE can share. False or null falls through to
                // d_2.k0 with the activity.
                if (Intrinsics.areEqual(activity.isLoggedIn, Boolean.TRUE)) {
                    // Shows a loading dialog while a share link for this product is shortened
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    // holder starts as an empty string and goes to the success handler together
                    // with dialogRef.
                    holder.element = "";
                    Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                    Dialog dialog = new Dialog(activity, R.style.FullScreenDialogWithStatusBarColor);
                    // If building or showing the dialog throws, dialog becomes null. dialogRef.element
                    // can therefore hold null, and whatever reads it later must allow that.
                    try {
                        dialog.setCancelable(true);
                        // The window feature must be requested before setContentView.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A colour of 0 is fully transparent, so only the inflated loading
                            // layout shows over the activity.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                        View inflate = inflater.inflate(R.layout.loading_dialogue, null);
                        Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layout.loading_dialogue, null)");
                        dialog.setContentView(inflate);
                        dialog.show();
                    } catch (Exception unused) {
                        dialog = null;
                    }
                    dialogRef.element = dialog;
                    Ref.ObjectRef linkHolder = new Ref.ObjectRef();
                    Integer num = activity.productId;
                    String str = activity.price;
                    String str2 = activity.mrp;
                    String str3 = activity.discount;
                    // The long link carries pdtId, price, mrp and discount as query parameters in
                    // that order. A null mrp or discount is appended by StringBuilder as the text
                    // null.
                    linkHolder.element = m1_2.q("https://app-links.example/product?pdtId=", num, "&price=", str, "&mrp=")
                            .append(str2).append("&discount=").append(str3).toString();
                    // shortLinkAsync runs the builder block given here, a CallbackLambda holding
                    // linkHolder and the activity, and returns the Task that the three listeners
                    // below attach to.
                    Task task = FirebaseDynamicLinksKt.shortLinkAsync(com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance(), new CallbackLambda(linkHolder, activity, 9));
                    CartActionHandler actionHandler = new CartActionHandler(dialogRef, holder, activity, 13);
                    FunctionObserver observer = new FunctionObserver(15, actionHandler);
                    // The success and failure listeners run on the main thread, where the dialog
                    // and views may be touched.
                    java.util.concurrent.Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, observer);
                    task.addOnFailureListener(executor, new DialogDismissListener(10, dialogRef));
                    task.addOnCanceledListener(new DialogDismissListener(11, dialogRef));
                    return;
                }
                // A user who is not logged in gets the same d_2.k0 call that the add-to-cart
                // branch uses when there is no user.
                com.bumptech.glide.d_2.k0(activity);
                return;
            case 1:
                int i3 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 2:
                int i4 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent;
                Integer num2 = activity.visitId;
                // A visitId of exactly -1 opens CartActivity. A null or any other visitId goes to
                // checkout only when type is 0, 2 or 3. For example, visitId null with type 1
                // returns without starting anything.
                if (num2 == null || num2.intValue() != -1) {
                    Integer num3 = activity.type;
                    boolean z = false;
                    if ((num3 != null && num3.intValue() == 0) || (num3 != null && num3.intValue() == 2)) {
                        z = true;
                    }
                    if (z || (num3 != null && num3.intValue() == 3)) {
                        z = true;
                    }
                    if (!z) {
                        return;
                    }
                    // Checkout receives both type and visitId as extras, so it sees the same
                    // values as this screen.
                    intent = new Intent(activity, ECheckoutActivity.class).putExtra("type", activity.type).putExtra("visitId", activity.visitId);
                } else {
                    intent = new Intent(activity, CartActivity.class);
                }
                activity.startActivity(intent);
                return;
            case 3:
                int i5 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SearchProductsActivity.class).putExtra("type", activity.type).putExtra("visitId", activity.visitId));
                return;
            case 4:
                int i6 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                return;
            case 5:
                int i7 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The wishlist is opened with a fixed title and a type extra of 2.
                activity.startActivity(new Intent(activity, WishlistActivity.class).putExtra("title", "Liked Products").putExtra("type", 2));
                return;
            case 6:
                int i8 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Similar products are listed by passing the activity's categoryId under the key
                // id.
                activity.startActivity(new Intent(activity, ProductListActivity.class).putExtra("title", "Similar Products").putExtra("id", activity.categoryId));
                return;
            default:
                int i9 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch covers every kind not matched above. It needs a user. An
                // isSpecialOffer of exactly FALSE opens the add-to-cart sheet for selectedVariant,
                // while TRUE or null only shows the stock toast.
                if (activity.user != null) {
                    if (Intrinsics.areEqual(activity.isSpecialOffer, Boolean.FALSE)) {
                        activity.showAddToCartSheet(activity.selectedVariant);
                        return;
                    } else {
                        ej.ToastMaker.a(activity, "Not enough stock to purchase", 0, 3).show();
                        return;
                    }
                } else {
                    com.bumptech.glide.d_2.k0(activity);
                    return;
                }
        }
    }
}
