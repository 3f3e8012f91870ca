package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crops.ui.GarviLiaActivity;

import com.criyagen.R;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.SignInEndpoints;

/** Job 2: the home tab from the server, the weather card for the device's location, its shop entries, a farming tip, the blogs and a video, my crop's calendar and the support call. */
public class HomeTest extends DashTest {
    @Test
    public void homeShowsTheServersPageAndTheWeather() {
        System.setProperty("weather.base.url", server.url());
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
        idleUntil(() -> adapterCount(a, R.id.recommended_products_rv) == 3);
        assertNotNull(lastCall("api/myCrops"));
        // The weather key comes with the home page, after the first look-up went out without it;
        // the card fills when the home tab is shown again.
        a.binding.bottomNav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.binding.bottomNav.setSelectedItemId(R.id.navigation_home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        idleUntil(() -> ((TextView) a.findViewById(R.id.weather_description)).getText().toString().contains("Partly sunny"));
        assertEquals("Ahmedabad, Ahmedabad", ((TextView) a.findViewById(R.id.weather_location_tv)).getText().toString());
        assertEquals("34.0°C", ((TextView) a.findViewById(R.id.today_temp_tv)).getText().toString());
    }

    @Test
    public void homeEntriesOpenTheShopTipsAndCallSupport() {
        signIn("2");
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> adapterCount(a, R.id.shop_categories_rv) == 5 && adapterCount(a, R.id.manufacturers_rv) == 4);
        tapRow(a, R.id.shop_categories_rv, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Crop Protection", next.getStringExtra("title"));
        tapRow(a, R.id.shop_categories_rv, 0);
        assertEquals(AllProductListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tapRow(a, R.id.manufacturers_rv, 0);
        assertEquals("GreenGrow", shadowOf(a).getNextStartedActivity().getStringExtra("manufacturer"));
        idleUntil(() -> adapterCount(a, R.id.for_you_articles_rv) == 2);
        tapRow(a, R.id.for_you_articles_rv, 0);
        assertEquals(NewsDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The Blogs tab lists blogs and lights itself; the Tips tab lists the tips again.
        a.findViewById(R.id.farming_tips_blogs).performClick();
        idleUntil(() -> lastCall("api/blogList") != null && ((RecyclerView) a.findViewById(R.id.for_you_articles_rv)).getAdapter() instanceof app.content.BlogListAdapter);
        assertEquals(a.getColor(android.R.color.white), ((TextView) a.findViewById(R.id.farming_tips_blogs_tv)).getCurrentTextColor());
        a.findViewById(R.id.farming_tips_news).performClick();
        assertEquals(app.news2.NewsAdapter.class, ((RecyclerView) a.findViewById(R.id.for_you_articles_rv)).getAdapter().getClass());
        assertEquals(a.getColor(android.R.color.white), ((TextView) a.findViewById(R.id.farming_tips_news_tv)).getCurrentTextColor());
        a.findViewById(R.id.farming_tips_videos).performClick();
        idleUntil(() -> lastCall("api/videoList") != null && adapterCount(a, R.id.for_you_articles_rv) > 0);
        tapRow(a, R.id.for_you_articles_rv, 0);
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.fabCall).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void myCropPageFlipsToItsLastActivityAndOpensTheRecommendedCalendar() {
        signIn("2");
        // The first crop is sown on a farm, so its page shows the coming activities.
        SignInEndpoints.users(server).get("2").getAsJsonArray("crops").get(0).getAsJsonObject().addProperty("user_farm_id", 5);
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> adapterCount(a, R.id.my_crops_tabs_rv) == 2 && a.findViewById(R.id.see_more_tv) != null);
        idleUntil(() -> a.findViewById(R.id.see_more_tv).isShown());
        a.findViewById(R.id.see_more_tv).performClick();
        assertEquals("First weeding", ((TextView) a.findViewById(R.id.activity_description)).getText().toString());
        a.findViewById(R.id.see_recommended_calendar_btn).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GarviLiaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cotton", next.getStringExtra("crop"));
    }

    private static void tapRow(DashBoardActivity a, int id, int position) {
        RecyclerView list = a.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 4000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int adapterCount(DashBoardActivity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }
}
