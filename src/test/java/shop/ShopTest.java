package shop;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import server.SignInEndpoints;
import testing.AppTest;

/** The shop tests: a farmer signed in as sign-in leaves them, and what the shop stand-in keeps. */
public abstract class ShopTest extends AppTest {
    /** The device's id, which the screens send with their requests. */
    @Before
    public void device() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** The product ids of a user's list on the stand-in ("likes", "saved", "purchased"). */
    protected Set<Integer> userList(String name, String userId) {
        Map<String, Set<Integer>> lists = server.state("shop." + name, java.util.LinkedHashMap::new);
        return lists.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>());
    }

    /** The user's cart lines on the stand-in. */
    protected List<JsonObject> cart(String userId) {
        Map<String, List<JsonObject>> carts = server.state("carts", java.util.LinkedHashMap::new);
        return carts.computeIfAbsent(userId, k -> new java.util.ArrayList<>());
    }

    /**
     * Puts quantity of the product's variant (by its name) in the signed-in user's cart as a user does: the
     * product page's add-to-cart sheet, that variant's + quantity times, its cart button.
     */
    public static void inCart(int productId, String variant, int quantity) {
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(context(), ProductDetailActivity.class).putExtra("PRODUCT_ID", productId)).setup().get();
        idleUntil(() -> page.binding.valueTwo.getText().length() > 0);
        page.binding.titleText.performClick();
        View sheet = dialogWith(R.id.recQuantity);
        RecyclerView rows = sheet.findViewById(R.id.recQuantity);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (variant.equals(text(rows.getChildAt(i).findViewById(R.id.text))))
                for (int n = 0; n < quantity; n++) rows.getChildAt(i).findViewById(R.id.imagAdd).performClick();
        ShadowToast.reset();
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the quantity from the cart's first line's drop-down, as a tap on that row of the list would. */
    protected static void pickQuantity(CartActivity cart, int quantity) {
        RecyclerView lines = rows(() -> cart.findViewById(R.id.recCart), 1);
        android.widget.AutoCompleteTextView box = lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textQty);
        box.getOnItemClickListener().onItemClick(null, null, quantity - 1, quantity - 1);
    }

    /**
     * Waits until the screen has laid out the rows the list holds (all, or as many as fill it), as a phone
     * does: AppTest.rows, for the count the list holds while its answer may still be coming in.
     */
    protected static void layOut(RecyclerView list) {
        idleUntil(() -> list.getAdapter() != null && !list.isLayoutRequested() && !list.hasPendingAdapterUpdates() && list.isShown()
                && (list.getChildCount() == count(list) || list.getChildCount() > 0 && (list.canScrollVertically(1) || list.canScrollHorizontally(1))));
    }

    /** The latest shown dialog holding the view, once one is up. */
    protected static View dialogWith(int id) {
        idleUntil(() -> find(id) != null);
        return find(id).getRootView();
    }

    private static View find(int id) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        return null;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The address the image view's Glide request loads. */
    protected static Object glideModel(android.widget.ImageView image) throws ReflectiveOperationException {
        java.lang.reflect.Field tag = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("tagId");
        tag.setAccessible(true);
        Object request = image.getTag(tag.getInt(null));
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
