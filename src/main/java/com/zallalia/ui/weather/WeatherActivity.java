/*
 * Gets the device location and the forecast for it. onCreate builds the ResultPanelBinding by
 * hand, restores a cached forecast from the "weather" preference, then either starts location
 * updates at once or shows the permission dialog; a granted result carrying locationRequestCode
 * starts them instead. Updates go to locationCallback, the one instance that is both registered
 * and removed in onDestroy. fetchWeather reads the location the activity holds, and refreshPanels
 * draws from forecast and dailyForecasts.
 */
package com.zallalia.ui.weather;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.util.List;

import app.common.PreferencesHelper;
import app.listeners.DialogClickListener;
import app.listeners.LocationUpdateHandler;
import app.observer.FunctionObserver;
import app.renvonix.ui.ActionClickListener;
import app.ui.async.ActionHandler;
import app.ui.binding.ResultPanelBinding;
import app.weather.DailyForecast;
import app.weather.Forecast;
import app.weather.MinimumMeasure;
import app.weather.TemperatureRange;
import kotlinx.coroutines.Dispatchers;
import views.ViewFinder;
import weather2.EmitLocationDetails;
import weather2.WeatherModel;

/**
 * The weather for my location. With the location permission (asked for in a dialog whose button is
 * DialogClickListener's default kind) the location arrives in LocationUpdateHandler's default kind:
 * a forecast cached today (preference "weather") is shown again, otherwise {@link #fetchWeather}
 * finds the place (ActionHandler kind 8) and loads its forecast (ResultObserver kind 29). The date,
 * the day's condition, the hourly actions, the five days and the day's details are shown; back is
 * ActionClickListener kind 16.
 */
public final class WeatherActivity extends AppCompatActivity {
    public static int stable;

    private ResultPanelBinding binding;
    public WeatherModel weatherModel;
    /**
     * onRequestPermissionsResult acts only on this code.
     */
    public final int locationRequestCode = 1001;
    /**
     * Null until the first update, and fetchWeather does nothing while it is null.
     */
    public Location location;
    /** The place's key at the weather provider, from the location search; empty until found. */
    public String locationKey = "";
    public Forecast forecast;
    /**
     * Null or empty until a forecast arrives; refreshPanels then shows dashes in the min-max text.
     */
    public List<DailyForecast> dailyForecasts;
    public FusedLocationProviderClient locationClient;
    /**
     * Created with the activity so that the same instance is passed to requestLocationUpdates and
     * to removeLocationUpdates. A new instance in onDestroy would not stop the updates.
     */
    public final LocationUpdateHandler locationCallback = new LocationUpdateHandler(7, this);

    public final ResultPanelBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and attached by setContentView below; the views are looked up
        // on this root before that.
        View root = getLayoutInflater().inflate(R.layout.activity_weather, null, false);
        binding = new ResultPanelBinding((ConstraintLayout) root,
                (ImageView) root.findViewById(R.id.imageWeather), (ImageView) root.findViewById(R.id.imageBack),
                (ImageView) root.findViewById(R.id.imageLocation), (ConstraintLayout) root.findViewById(R.id.headerLay),
                (RecyclerView) root.findViewById(R.id.recActions), (RecyclerView) root.findViewById(R.id.recDays),
                (RecyclerView) root.findViewById(R.id.recDetails), (TextView) root.findViewById(R.id.textDate),
                (TextView) root.findViewById(R.id.textLocation), (TextView) root.findViewById(R.id.textTemperature),
                (TextView) root.findViewById(R.id.textHeadline), (TextView) root.findViewById(R.id.textSource),
                (TextView) root.findViewById(R.id.textMinMax), (TextView) root.findViewById(R.id.textDaysTitle),
                (TextView) root.findViewById(R.id.textCondition), root.findViewById(R.id.divider));
        setContentView(root);
        weatherModel = new ViewModelProvider(this).get(WeatherModel.class);
        binding.actionButton.setOnClickListener(new ActionClickListener(16, this));
        String cached = PreferencesHelper.createHelper(this).getString("weather", "");
        if (!cached.isEmpty()) {
            // A cache that fails to parse is dropped rather than ending the screen, since Gson's
            // parse errors are runtime exceptions.
            try {
                forecast = new Gson().fromJson(cached, Forecast.class);
            } catch (RuntimeException e) {
                forecast = null;
            }
        }
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Only fine location is checked. Without it, nothing is requested until
        // onRequestPermissionsResult reports a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.farm_weather_location_needed)
                    .setPositiveButton(R.string.farm_allow, new DialogClickListener(99, this))
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, or a denial leaves updates off, and
        // nothing is asked again here.
        if (requestCode == locationRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the updates so the callback no longer reaches a destroyed activity.
        if (locationClient != null) locationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @SuppressWarnings("MissingPermission")
    private void requestLocation() {
        // High accuracy, delivered on the main thread so the callback can touch views.
        locationClient.requestLocationUpdates(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY), locationCallback, Looper.getMainLooper());
    }

    /** Fills the place, the day's temperature and its headline from the forecast shown (in °F, shown in °C as the day rows show it). */
    public final void refreshPanels() {
        // The place name comes from the "location" preference, not from the forecast.
        binding.caption.setText(PreferencesHelper.createHelper(this).getString("location", ""));
        if (forecast != null && forecast.getHeadline() != null) binding.hint.setText(forecast.getHeadline().getText());
        // Today is the first daily forecast; a null or empty list leaves low and high null.
        DailyForecast today = dailyForecasts != null && !dailyForecasts.isEmpty() ? dailyForecasts.get(0) : null;
        TemperatureRange temperature = today != null ? today.getTemperature() : null;
        MinimumMeasure minimum = temperature != null ? temperature.getMinimum() : null;
        // Converts Fahrenheit to Celsius, cut toward zero by the int cast: 77 gives 25, and 20
        // gives -60/9 = -6.67, which shows as -6.
        Integer low = minimum != null && minimum.getValue() != null ? (int) ((minimum.getValue() - 32) * 5 / 9) : null;
        Integer high = temperature != null && temperature.getMaximum() != null && temperature.getMaximum().getValue() != null ? (int) ((temperature.getMaximum().getValue() - 32) * 5 / 9) : null;
        // The summary shows only the high, or nothing without one. The min-max text below uses "-"
        // for a missing value.
        binding.summary.setText(high != null ? high + "\u00b0" : "");
        ((TextView) binding.optionB).setText((low != null ? low : "-") + "\u00b0 / " + (high != null ? high : "-") + "\u00b0");
    }

    /** Finds the place at the weather provider from the location; the forecast follows (ActionHandler kind 8). */
    public static void fetchWeather(WeatherActivity activity) {
        Location location = activity.location;
        // With no location yet, no search is made.
        if (location == null) return;
        // Latitude and longitude joined by a comma, such as "12.5,77.25".
        String query = location.getLatitude() + "," + location.getLongitude();
        // The search runs on the IO dispatcher. Its result passes through FunctionObserver kind
        // 28, which is observed for the activity's lifecycle.
        ViewFinder.liveData(Dispatchers.getIO(), new EmitLocationDetails(activity.weatherModel, activity, query, null))
                .observe(activity, new FunctionObserver(28, new ActionHandler(8, activity)));
    }
}
