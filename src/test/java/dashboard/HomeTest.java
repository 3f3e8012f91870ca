package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.crops.ui.GarviLiaActivity;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;
import com.zallalia.ui.weather.WeatherActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: the server's page with my crops, its toolbar and shop entries, my crop's calendar, the recommended calendar, the weather, the tips and the support call. */
public class HomeTest extends DashTest {
    /** D6 and F1: the page, my crops' tabs side by side, and the weather card and screen in °C for the device's place. */
    @Test
    public void homeShowsTheServersPageMyCropsAndTheWeather() {
        signIn("2");
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.0);
        here.setLongitude(72.6);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> adapterCount(a, R.id.shop_categories_rv) == 5 && adapterCount(a, R.id.manufacturers_rv) == 4);
        idleUntil(() -> adapterCount(a, R.id.recommended_products_rv) == 3 && adapterCount(a, R.id.my_crops_tabs_rv) == 2);
        // Both crops' tabs are laid out in the row.
        RecyclerView tabs = a.findViewById(R.id.my_crops_tabs_rv);
        idleUntil(() -> tabs.findViewHolderForAdapterPosition(1) != null);
        assertEquals("What is the planting date for Cotton?", ((TextView) a.findViewById(R.id.planting_date_tv)).getText().toString());
        // The weather key comes with the home page, after the first look-up went out without it;
        // the card fills when the home tab is shown again.
        click(a, R.id.navigation_settings);
        click(a, R.id.navigation_home);
        idleUntil(() -> ((TextView) a.findViewById(R.id.weather_description)).getText().toString().contains("Partly sunny"));
        assertEquals("Ahmedabad, Ahmedabad", ((TextView) a.findViewById(R.id.weather_location_tv)).getText().toString());
        assertEquals("34.0°C", ((TextView) a.findViewById(R.id.today_temp_tv)).getText().toString());
        click(a, R.id.weather_layout);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), next.getComponent().getClassName());
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, next).setup().get();
        idleUntil(() -> adapterCount(weather, R.id.recDetails) == 2);
        assertEquals("26° / 34°", ((TextView) weather.findViewById(R.id.textMinMax)).getText().toString());
        assertEquals("26 °C", ((TextView) shown(weather.findViewById(R.id.recDetails), R.id.textView3)).getText().toString());
    }

    /** D8: the toolbar's search, notifications and cart, the recommended products' "See all", a category and a brand. */
    @Test
    public void toolbarAndShopEntriesOpenTheirScreens() {
        signIn("2");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        click(a, R.id.home_search_btn);
        assertEquals(SearchProductsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.home_notification_btn);
        assertEquals(NotificationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.cart_btn);
        assertEquals(CartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> adapterCount(a, R.id.recommended_products_rv) == 3 && adapterCount(a, R.id.manufacturers_rv) == 4);
        click(a, R.id.see_all_recommended_products_btn);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WishlistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Recommended", next.getStringExtra("title"));
        idleUntil(() -> adapterCount(a, R.id.shop_categories_rv) == 5);
        tapRow(a, R.id.shop_categories_rv, 1);
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Crop Protection", next.getStringExtra("title"));
        tapRow(a, R.id.shop_categories_rv, 0);
        assertEquals(AllProductListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tapRow(a, R.id.manufacturers_rv, 0);
        assertEquals("GreenGrow", shadowOf(a).getNextStartedActivity().getStringExtra("manufacturer"));
    }

    /** D7 and D11: a guest's tips, a tip, the blogs and a video, and the support call. */
    @Test
    public void tipsBlogsVideosAndTheSupportCall() {
        // A guest's tips are the first page alone (as the News screen gives a guest), scrolled to its end.
        DashBoardActivity guest = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> adapterCount(guest, R.id.for_you_articles_rv) >= 10);
        row(laidOut(guest, R.id.for_you_articles_rv), 9);
        long until = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > until);
        assertEquals(10, adapterCount(guest, R.id.for_you_articles_rv));
        assertEquals("0", lastCall("api/newsList").get("skip"));
        signIn("2");
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> adapterCount(a, R.id.for_you_articles_rv) == 2);
        tapRow(a, R.id.for_you_articles_rv, 0);
        assertEquals(NewsDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The Blogs tab lists blogs and lights itself; the Tips tab lists the tips again.
        click(a, R.id.farming_tips_blogs);
        idleUntil(() -> lastCall("api/blogList") != null && ((RecyclerView) a.findViewById(R.id.for_you_articles_rv)).getAdapter() instanceof app.content.BlogListAdapter);
        assertEquals(a.getColor(android.R.color.white), ((TextView) a.findViewById(R.id.farming_tips_blogs_tv)).getCurrentTextColor());
        click(a, R.id.farming_tips_news);
        assertEquals(app.news2.NewsAdapter.class, ((RecyclerView) a.findViewById(R.id.for_you_articles_rv)).getAdapter().getClass());
        assertEquals(a.getColor(android.R.color.white), ((TextView) a.findViewById(R.id.farming_tips_news_tv)).getCurrentTextColor());
        click(a, R.id.farming_tips_videos);
        idleUntil(() -> lastCall("api/videoList") != null && adapterCount(a, R.id.for_you_articles_rv) > 0);
        tapRow(a, R.id.for_you_articles_rv, 0);
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.fabCall);
        assertEquals(Intent.ACTION_CALL, shadowOf(a).getNextStartedActivity().getAction());
    }

    /**
     * D9: my second crop's tab shows its page, unsown, which takes the sowing; the saved farm's
     * calendar then shows on it, and the arrow and "see more" move through it.
     */
    @Test
    public void sowingMyCropShowsItsCalendarToMoveThrough() {
        signIn("2");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> adapterCount(a, R.id.my_crops_tabs_rv) == 2);
        tapRow(a, R.id.my_crops_tabs_rv, 1);
        idleUntil(() -> page(a) != null && shown(page(a), R.id.submit_sowing_btn) != null);
        assertEquals("What is the planting date for Wheat?", text(a, R.id.planting_date_tv));
        ((TextView) shown(page(a), R.id.acres_input_et)).setText("2.5");
        RecyclerView.Adapter<?> tabs = ((RecyclerView) a.findViewById(R.id.my_crops_tabs_rv)).getAdapter();
        tap(shown(page(a), R.id.submit_sowing_btn));
        // The saved sowing reloads my crops, which makes the tabs and pages again.
        idleUntil(() -> ((RecyclerView) a.findViewById(R.id.my_crops_tabs_rv)).getAdapter() != tabs);
        assertEquals("3", lastCall("api/farmPost").get("crop_id"));
        assertEquals("2.5", lastCall("api/farmPost").get("area"));
        tapRow(a, R.id.my_crops_tabs_rv, 1);
        idleUntil(() -> page(a) != null && shown(page(a), R.id.see_more_tv) != null);
        assertEquals("(Wheat)*", text(a, R.id.crop_name_tv));
        assertEquals(View.GONE, page(a).findViewById(R.id.crop_sowing_info_layout).getVisibility());
        assertEquals("Sowing", text(a, R.id.activity_description));
        DateTimeFormatter dates = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US);
        assertEquals(LocalDate.now().format(dates) + " to " + LocalDate.now().plusDays(6).format(dates), text(a, R.id.activity_to_and_from));
        tap(shown(page(a), R.id.calendar_arrow_iv));
        assertEquals("Crown root irrigation", text(a, R.id.activity_description));
        tap(shown(page(a), R.id.calendar_arrow_iv));
        assertEquals("Sowing", text(a, R.id.activity_description));
        tap(shown(page(a), R.id.see_more_tv));
        assertEquals("Crown root irrigation", text(a, R.id.activity_description));
    }

    /** D10: "See recommended crop calendar" opens the crop's calendar from the server; a task opens its page. */
    @Test
    public void recommendedCalendarListsTheCropsTasks() {
        signIn("2");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> page(a) != null && shown(page(a), R.id.see_recommended_calendar_btn) != null);
        tap(shown(page(a), R.id.see_recommended_calendar_btn));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GarviLiaActivity.class.getName(), next.getComponent().getClassName());
        GarviLiaActivity calendar = Robolectric.buildActivity(GarviLiaActivity.class, next).setup().get();
        idleUntil(() -> adapterCount(calendar, R.id.recGarviLia) == 3);
        assertEquals("1", lastCall("api/garviLiaList").get("crop_id"));
        RecyclerView tasks = laidOut(calendar, R.id.recGarviLia);
        assertEquals("Sowing", ((TextView) row(tasks, 0).findViewById(R.id.txtTitle)).getText().toString());
        tap(row(tasks, 1).findViewById(R.id.btnReadMore));
        next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(PlantingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cotton", next.getStringExtra("CropName"));
        assertNotNull(next.getSerializableExtra("CalendarData"));
    }

    /** D6 and P11: two recommended products added from their home sheets in a row; the second reaches the cart too, and the cart badge counts each. */
    @Test
    public void twoAddsFromHomeSheetsBothReachTheCart() {
        signIn("2");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> adapterCount(a, R.id.recommended_products_rv) == 3);
        for (String product : new String[] {"1", "2"}) {
            Dialog before = ShadowDialog.getLatestDialog();
            tap(row(laidOut(a, R.id.recommended_products_rv), Integer.parseInt(product) - 1).findViewById(R.id.add_to_cart_btn));
            // This product's own sheet, once it shows (not the last one, nor a dialog without the sheet's buttons).
            idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnCart) != null);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCart));
            idleUntil(() -> lastCall("api/addToCart") != null && product.equals(lastCall("api/addToCart").get("product_id")));
            // Home's cart badge follows the add at once, without Home shown again: one unit per product, 1 then 2.
            TextView badge = a.findViewById(R.id.cart_btn).findViewById(R.id.cartCount);
            idleUntil(() -> badge.isShown() && product.equals(badge.getText().toString()));
        }
        java.util.Map<String, java.util.List<JsonObject>> carts = server.state("carts", java.util.LinkedHashMap::new);
        assertEquals("[11, 21]", carts.get("2").stream().map(line -> line.get("product_variant_id").getAsInt()).toList().toString());
    }

    /** The crop pager's shown page. */
    private static View page(DashBoardActivity a) {
        ViewPager2 pager = a.findViewById(R.id.crop_view_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    private static String text(DashBoardActivity a, int id) {
        return ((TextView) page(a).findViewById(id)).getText().toString();
    }

    private static void tapRow(android.app.Activity a, int id, int position) {
        tap(row(laidOut(a, id), position));
    }

    /** The list with that id once the screen has laid out the rows it shows. */
    private static RecyclerView laidOut(android.app.Activity a, int id) {
        return rows(() -> a.findViewById(id), adapterCount(a, id));
    }

    private static int adapterCount(android.app.Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }
}
