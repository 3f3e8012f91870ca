package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.criyagen.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.weather.WeatherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** F1: the home tab's weather card opens the weather for a farmer, and asks a guest to sign in. */
public class WeatherCardTest extends FarmTest {
    /** Opens the home tab on a device that has its Android id, as every device has. */
    private DashBoardActivity open() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    @Test
    public void aSignedInFarmerOpensTheWeather() {
        signIn("2");
        DashBoardActivity activity = open();
        activity.findViewById(R.id.weather_layout).performClick();
        assertEquals(WeatherActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        DashBoardActivity activity = open();
        activity.findViewById(R.id.weather_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    /** A forecast's lowest temperature with a fraction shows in whole °C, as a whole one does. */
    @Test
    public void aFractionalLowestTemperatureIsShown() {
        signIn("2");
        located();
        server.seed("weather_forecast").getAsJsonObject().getAsJsonArray("DailyForecasts").get(0).getAsJsonObject()
                .getAsJsonObject("Temperature").getAsJsonObject("Minimum").addProperty("Value", 79.7);
        DashBoardActivity activity = open();
        // The weather key comes with the home page.
        idleUntil(() -> !app.network2.ApiClient.token.isEmpty());
        activity.findViewById(R.id.weather_layout).performClick();
        Robolectric.buildActivity(WeatherActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup();
        await("26° / 34°");
        await("26 °C");
    }
}
