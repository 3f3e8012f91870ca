package cart;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;

import java.util.List;

import server.Server;
import server.ShopEndpoints;
import server.SignInEndpoints;
import testing.AppTest;

/** The cart and orders tests: a farmer signed in as sign-in would leave them, with lines in the cart. */
public abstract class CartTest extends AppTest {

    /** Puts quantity of the variant of the shop's product in the user's cart, as api/addToCart would. */
    @SuppressWarnings("unchecked")
    protected void inCart(String userId, int productId, int variantId, int quantity) {
        JsonObject product = ShopEndpoints.product(server, productId);
        JsonObject variant = ShopEndpoints.variant(product, variantId);
        java.util.Map<String, List<JsonObject>> carts = server.state("carts", java.util.LinkedHashMap::new);
        List<JsonObject> lines = carts.computeIfAbsent(userId, k -> new java.util.ArrayList<>());
        JsonObject line = new JsonObject();
        line.addProperty("id", lines.size() + 1);
        line.addProperty("product_id", productId);
        line.addProperty("product_variant_id", variantId);
        line.addProperty("name", product.get("name").getAsString());
        line.addProperty("variant_name", variant.get("name").getAsString());
        line.addProperty("image", "images/products/" + productId + ".png");
        line.addProperty("price", variant.get("price").getAsString());
        line.addProperty("mrp", variant.get("mrp").getAsString());
        line.addProperty("cart_type", 0);
        line.addProperty("quantity", quantity);
        lines.add(line);
    }

    /** A saved address of the user, as api/saveAddress keeps it. */
    protected JsonObject address(String userId, String title, int isDefault) {
        java.util.Map<String, List<JsonObject>> all = server.state("cart.addresses", java.util.LinkedHashMap::new);
        List<JsonObject> list = all.computeIfAbsent(userId, k -> new java.util.ArrayList<>());
        JsonObject a = new JsonObject();
        a.addProperty("id", 900 + list.size());
        a.addProperty("address_1", title);
        a.addProperty("address_2", "Main road");
        a.addProperty("phone_code", "91");
        a.addProperty("phone", "9876543210");
        a.addProperty("pincode", "360311");
        a.addProperty("city_id", 3);
        a.addProperty("city", "Gondal");
        a.addProperty("district_id", 2);
        a.addProperty("district", "Rajkot");
        a.addProperty("state_id", 1);
        a.addProperty("state", "Gujarat");
        a.addProperty("country_id", 1);
        a.addProperty("country", "India");
        a.addProperty("is_default", isDefault);
        list.add(a);
        return a;
    }
}
