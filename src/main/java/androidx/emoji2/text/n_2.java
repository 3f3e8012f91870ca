package androidx.emoji2.text;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.chat3.RunnableDispatcher;
import app.model.analysis.PlotInfoResponse;
import app.network2.Success2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.zallalia.data.model.GeoJsonData;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A runnable the shrinker moved here from the app, shared by several screens; kind selects the
 * work and how the three values are read. Kinds 10, 15 and 16 turn a screen's banner pager to the
 * next banner (first the value is the position counter, second the banner count, third the
 * screen), wrapping to the first after the last; PostingTimerTask posts them every few seconds.
 * Kind 12 runs off the main thread for the farm detail screen (first the plot-info result, second
 * the main-thread handler, third the screen): it reads the plot's boundary GeoJSON and hands it to
 * the main thread to draw (RunnableDispatcher kind 12). Kinds 11 (the farm detail screen), 6 (a
 * farmer profile's farm tab) and 14 (the old farm detail screen) run on the main thread with the index
 * layer's GeoJSON (first the screen, second the JSON, third the index id): they draw the layer's areas
 * on the map in their colours and hide the layer's progress bar. Kind 26 runs on the
 * main thread for the live chat's launcher bubble (second its image, third its badge): the badge
 * shows the count of unread chat messages.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public n_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                nextBanner(((com.zallalia.executive_UI.soil_testing_service.SoilTestingServiceListActivity) third).getBinding().bannerPager);
                return;
            case 15:
                nextBanner(((DroneSprayingActivity) third).getBinding().pager);
                return;
            case 16:
                nextBanner(((SoilTestingActivity) third).getBinding().bannerPager);
                return;
            case 11: {
                ZaldeVioActivity activity = (ZaldeVioActivity) first;
                if (activity.map != null) {
                    drawLayer(activity.map, activity.boundaryPolygon, (JSONObject) second);
                }
                activity.binding.satLay.progressBar.setVisibility(View.GONE);
                return;
            }
            case 6: {
                app.farm.ui.FarmerProfileFragment fragment = (app.farm.ui.FarmerProfileFragment) first;
                if (fragment.map != null) drawLayer(fragment.map, fragment.boundaryPolygon, (JSONObject) second);
                fragment.getBinding().farmDetailLayout.progressBar.setVisibility(View.GONE);
                return;
            }
            case 14: {
                com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity activity = (com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity) first;
                if (activity.map != null) drawLayer(activity.map, activity.boundaryPolygon, (JSONObject) second);
                activity.getBinding().progressLayout.e.setVisibility(View.GONE);
                return;
            }
            case 12: {
                PlotInfoResponse plotInfo = (PlotInfoResponse) ((Success2) first).response;
                String url = plotInfo.getData() == null || plotInfo.getData().isEmpty() ? null : plotInfo.getData().get(0).getFarmGeojsonUrl();
                String json = com.bumptech.glide.d_2.G(url);
                try {
                    GeoJsonData geoData = json == null ? null : new Gson().fromJson(json, GeoJsonData.class);
                    if (geoData != null) {
                        ((Handler) second).post(new RunnableDispatcher(12, third, geoData));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 26: {
                // The launcher bubble's badge: the visitor's unread chat messages, hidden at none
                if (((app.chat4.VisitorFormFetcher) first).owner != app.visitor.SessionManager.operation) return;
                int unread = 0;
                for (app.message.ChatSession chat : database.ChatDatabase.getChats()) unread += chat.unreadCount;
                android.widget.TextView badge = (android.widget.TextView) third;
                badge.setText(String.valueOf(unread));
                badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                return;
        }
    }

    /** Shows the banner at the counter's position and moves the counter on, back to 0 after the last. */
    private void nextBanner(ViewPager2 pager) {
        Ref.IntRef counter = (Ref.IntRef) first;
        Integer count = (Integer) ((Ref.ObjectRef) second).element;
        if (count == null || count == 0) return;
        if (counter.element >= count) counter.element = 0;
        pager.setCurrentItem(counter.element++, true);
    }

    /**
     * Draws an index layer: the map is cleared, the farm's boundary drawn again, and each polygon
     * feature filled with its "fill" colour (half transparent), grey where it has none.
     */
    private static void drawLayer(GoogleMap map, PolygonOptions boundary, JSONObject json) {
        map.clear();
        if (boundary != null) map.addPolygon(boundary);
        JSONArray features = json.optJSONArray("features");
        if (features == null) return;
        for (int i = 0; i < features.length(); i++) {
            JSONObject feature = features.optJSONObject(i);
            JSONObject geometry = feature == null ? null : feature.optJSONObject("geometry");
            if (geometry == null || !"Polygon".equals(geometry.optString("type"))) continue;
            JSONObject properties = feature.optJSONObject("properties");
            int fill;
            try {
                fill = Color.parseColor(properties == null ? "" : properties.optString("fill"));
            } catch (RuntimeException e) { // no colour, or not one
                fill = Color.GRAY;
            }
            JSONArray ring = geometry.optJSONArray("coordinates").optJSONArray(0);
            PolygonOptions area = new PolygonOptions().strokeWidth(0f).fillColor(Color.argb(128, Color.red(fill), Color.green(fill), Color.blue(fill)));
            for (int p = 0; ring != null && p < ring.length(); p++) {
                JSONArray point = ring.optJSONArray(p);
                area.add(new LatLng(point.optDouble(1), point.optDouble(0)));
            }
            map.addPolygon(area);
        }
    }
}
