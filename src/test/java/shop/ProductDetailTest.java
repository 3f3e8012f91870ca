package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** P10-P13, P17: the product page, its add-to-cart sheet, the heart and the bookmark. */
public class ProductDetailTest extends ShopTest {
    public static ProductDetailActivity open(int productId) {
        Intent intent = new Intent(context(), ProductDetailActivity.class).putExtra("PRODUCT_ID", productId).putExtra("FromNotif", true);
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        idleUntil(() -> a.binding.valueTwo.getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheProductOpenedFromAPush() {
        signIn("2");
        ProductDetailActivity a = open(1);
        assertEquals("1", lastCall("api/productDetails").get("product_id"));
        assertEquals("GreenGrow Cotton Shield", text(a.binding.valueTwo));
        assertEquals("₹ 420.00", text(a.binding.labelFour));
        assertEquals("In Stock", text(a.binding.valueOne));
        // P10: the "Diseases/Pests" section and the product's attribute list show their values
        RecyclerView sections = (RecyclerView) a.binding.panelA;
        idleUntil(() -> {
            layOut(sections);
            return sectionNamed(sections, "Diseases/Pests") != null;
        });
        RecyclerView diseases = sectionNamed(sections, "Diseases/Pests").findViewById(R.id.recAttributeValues);
        assertEquals(2, diseases.getChildCount());
        assertEquals("Pink bollworm", text(diseases.getChildAt(0).findViewById(R.id.text)));
        RecyclerView attributes = (RecyclerView) a.binding.cardSettings;
        idleUntil(() -> {
            layOut(attributes);
            return sectionNamed(attributes, "Technical content") != null;
        });
        RecyclerView values = sectionNamed(attributes, "Technical content").findViewById(R.id.recAttributeValues);
        assertEquals("Emamectin benzoate 5% SG", text(values.getChildAt(0).findViewById(R.id.textValue)));
    }

    /** P10: the similar products are the category's products alone, the first drawn as a product (its combo offer is none of them). */
    @Test
    public void similarProductsAreTheCategorysProducts() {
        signIn("2");
        ProductDetailActivity a = open(1);
        RecyclerView similar = (RecyclerView) a.binding.panelB;
        idleUntil(() -> count(similar) > 0);
        assertEquals("2", lastCall("api/productList").get("category_id"));
        assertEquals(3, count(similar));
        assertEquals("GreenGrow Cotton Shield", text(row(similar, 0).findViewById(R.id.textProduct)));
        assertEquals("14", text(row(similar, 0).findViewById(R.id.textLikes)));
    }

    /** P12: a similar product's heart likes it, after the heart of another similar product liked that one. */
    @Test
    public void similarProductsHeartLikesItsOwnProduct() {
        signIn("2");
        ProductDetailActivity a = open(1);
        RecyclerView similar = rows(() -> (RecyclerView) a.binding.panelB, 3);
        row(similar, 1).findViewById(R.id.imageFavourite).performClick();
        idleUntil(() -> "Product liked".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        row(similar, 0).findViewById(R.id.imageFavourite).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Product liked", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.Set.of(4, 1), userList("likes", "2"));
    }

    /** P13: a similar product's bookmark saves it, after the bookmark of another similar product saved that one. */
    @Test
    public void similarProductsBookmarkSavesItsOwnProduct() {
        signIn("2");
        ProductDetailActivity a = open(1);
        RecyclerView similar = rows(() -> (RecyclerView) a.binding.panelB, 3);
        row(similar, 1).findViewById(R.id.imageBookmark).performClick();
        idleUntil(() -> "Product saved for later".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        row(similar, 0).findViewById(R.id.imageBookmark).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Product saved for later", ShadowToast.getTextOfLatestToast());
    }

    /** The row of a product section or attribute list that shows the name, or null. */
    private static View sectionNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.equals(text(list.getChildAt(i).findViewById(R.id.textAttributeName)))) return list.getChildAt(i);
        return null;
    }

    @Test
    public void addsTheChosenQuantityToTheCart() throws ReflectiveOperationException {
        signIn("2");
        app.common.PreferencesHelper.createHelper(context()).putString("base_image_url", server.url());
        ProductDetailActivity a = open(1);
        a.binding.titleText.performClick();
        View sheet = dialogWith(R.id.recQuantity);
        // P11: the sheet shows the product's first image, by its path
        assertEquals(server.url() + "images/products/1.png", glideModel(sheet.findViewById(R.id.imageView8)));
        RecyclerView quantities = sheet.findViewById(R.id.recQuantity);
        layOut(quantities);
        // The page's variant starts at one; its + makes two, within the most one order takes (its max_weight)
        quantities.getChildAt(0).findViewById(R.id.imagAdd).performClick();
        assertEquals("2", text(quantities.getChildAt(0).findViewById(R.id.textCount)));
        // Its − takes one back, and the sheet's count and total follow; + makes two again
        quantities.getChildAt(0).findViewById(R.id.imageMinus).performClick();
        assertEquals("1", text(quantities.getChildAt(0).findViewById(R.id.textCount)));
        assertEquals("1", text(sheet.findViewById(R.id.textValue)));
        assertEquals("₹ 420.0", text(sheet.findViewById(R.id.textTotal)));
        quantities.getChildAt(0).findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> !cart("2").isEmpty());
        JsonObject line = cart("2").get(0);
        assertEquals(11, line.get("product_variant_id").getAsInt());
        assertEquals(2, line.get("quantity").getAsInt());
        idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // Opened again, the sheet shows the cart's two; sent again as it is, the cart keeps two
        open(1).binding.titleText.performClick();
        View again = dialogWith(R.id.recQuantity);
        layOut(again.findViewById(R.id.recQuantity));
        assertEquals("2", text(((RecyclerView) again.findViewById(R.id.recQuantity)).getChildAt(0).findViewById(R.id.textCount)));
        int toasts = ShadowToast.shownToastCount();
        again.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(2, cart("2").get(0).get("quantity").getAsInt());
    }

    /** P12, P13: the heart (user_liked) posts api/productWishlistPost and the bookmark api/productFavoritePost, as the toggles are written. */
    @Test
    public void heartAndBookmarkPostTheirToggles() {
        signIn("2");
        ProductDetailActivity a = open(3);
        a.binding.imageTwo.performClick();
        idleUntil(() -> "Product liked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", lastCall("api/productWishlistPost").get("status"));
        assertTrue(userList("likes", "2").contains(3));
        a.binding.imageOne.performClick();
        idleUntil(() -> "Product saved for later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", lastCall("api/productFavoritePost").get("status"));
        assertTrue(userList("saved", "2").contains(3));
        // Opened again, the page shows the filled heart.
        ProductDetailActivity again = open(3);
        assertEquals(1, again.pendingCountA);
    }

    @Test
    public void shareOpensTheShareSheet() {
        signIn("2");
        ProductDetailActivity a = open(1);
        a.binding.imageThree.performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void outOfStockVariantRefusesTheSheet() {
        signIn("2");
        ProductDetailActivity a = open(4);
        assertEquals("Out of Stock", text(a.binding.valueOne));
        a.binding.titleText.performClick();
        assertEquals("Not enough stock to purchase", ShadowToast.getTextOfLatestToast());
    }

    /** P10: a size's "N left" is its stock less what placed orders took: two of Wheat Gold 20 kg bought cash on delivery leave 8. */
    @Test
    public void aPlacedOrderTakesItsQuantityOffTheSizesStock() {
        signIn("2");
        assertEquals("10 left", sizeStatus(open(2), 1));
        inCart(2, "20 kg", 2);
        cart.CartTest.fillAddress(Robolectric.buildActivity(com.zallalia.ui.addAddress.AddAddressActivity.class).setup().get(), "Ramesh");
        CheckoutActivity c = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // Placed once the shipping charge is in the total (the token is asked for the total shown).
        idleUntil(() -> c.selectedAddress != null && "₹ 5585.00".equals(text(c.findViewById(R.id.txtTotalAmount))));
        rows(() -> c.findViewById(R.id.recPayment), 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton).performClick();
        c.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals("8 left", sizeStatus(open(2), 1));
    }

    /** The "N left" of the product page's size chip at position. */
    public static String sizeStatus(ProductDetailActivity a, int position) {
        RecyclerView sizes = a.findViewById(R.id.productDetailSizes);
        idleUntil(() -> {
            layOut(sizes);
            return sizes.getChildCount() > position;
        });
        return text(sizes.getChildAt(position).findViewById(R.id.textStatus));
    }

    @Test
    public void guestHeartAsksToSignInAndPostsNothing() {
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(context(), ProductDetailActivity.class).putExtra("PRODUCT_ID", 1)).setup().get();
        idleUntil(() -> lastCall("api/productDetails") != null);
        a.binding.imageTwo.performClick();
        assertTrue(dialogWith(R.id.textLoginTitle).isShown());
        assertNull(lastCall("api/productWishlistPost"));
    }

    @Test
    public void buyNowAddsAndOpensCheckout() {
        signIn("2");
        ProductDetailActivity a = open(3);
        a.binding.titleText.performClick();
        View sheet = dialogWith(R.id.recQuantity);
        RecyclerView quantities = sheet.findViewById(R.id.recQuantity);
        layOut(quantities);
        quantities.getChildAt(0).findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.btnBuy).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(31, cart("2").get(0).get("product_variant_id").getAsInt());
    }
}
