package shop;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.Server;
import server.ShopEndpoints;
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

    /** Puts quantity of the product's variant in the user's cart, as api/addToCart would. */
    protected void inCart(String userId, int productId, int variantId, int quantity) {
        JsonObject product = ShopEndpoints.product(server, productId);
        JsonObject variant = ShopEndpoints.variant(product, variantId);
        JsonObject line = new JsonObject();
        line.addProperty("id", cart(userId).size() + 1);
        line.addProperty("product_id", productId);
        line.addProperty("product_variant_id", variantId);
        line.addProperty("name", product.get("name").getAsString());
        line.addProperty("variant_name", variant.get("name").getAsString());
        line.addProperty("image", "images/products/" + productId + ".png");
        line.addProperty("price", variant.get("price").getAsString());
        line.addProperty("mrp", variant.get("mrp").getAsString());
        line.addProperty("cart_type", 0);
        line.addProperty("quantity", quantity);
        cart(userId).add(line);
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
