/*
 * Receives batches of location updates and copies the last location of each non-empty batch onto
 * the screen chosen by type. For most screens it builds a new Geocoder in the default locale,
 * looks up at most one address for the point and stores that list on the screen. Except for type
 * 4, it also records the coordinates, as strings, or as doubles for type 2. Type 6 also shows the
 * address line in the header, keeps the address and postal code, and moves the map to the point.
 * The weather branch stores the location and, for a logged-in user, either renders the cached
 * forecast when its first day is today or starts a new fetch.
 */
package app.listeners;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionHandler;
import app.crops.adapters.MultiTypeAdapter;
import app.common.PreferencesHelper;
import app.farm.ui.FarmerProfileFragment;
import app.weather.DailyForecast;
import app.weather.DayForecastDetail;
import app.weather.Forecast;


import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;
import com.zallalia.ui.App;
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity;
import com.zallalia.ui.weather.WeatherActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;


import maps.api.CampaignFieldHolder;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

// Stores the latest location (and its geocoded address) on the screen selected by type.
public final class LocationUpdateHandler extends LocationCallback {
   /**
    * Selects both the branch and the class that target is cast to; the constructor lists the
    * mapping.
    */
   public final int type;
   /**
    * Held as Object and cast to the screen's class on each result, so the handler can write that
    * screen's fields directly.
    */
   public final Object target;

   /**
    * target must be the screen that type selects: 0 StoreVisitActivity, 1 ExVisitActivity, 2
    * ExVisitStartActivity, 3 ExHomeFragment, 4 FarmerProfileFragment, 5 VisitProfileActivity, 6
    * DorreVikLocationActivity, and any other value WeatherActivity. A mismatch fails with
    * ClassCastException on the first result.
    */
   public LocationUpdateHandler(int type, Object target) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onLocationResult(LocationResult result) {
      switch(this.type) {
      case 0: {
         List locations = result.getLocations();
         // An empty batch leaves the screen unchanged.
         if (locations.size() > 0) {
            // Only the last location of the batch is used; earlier ones are ignored.
            Location location = (Location)locations.get(locations.size() - 1);
            StoreVisitActivity activity = (StoreVisitActivity)this.target;
            Locale locale = Locale.getDefault();
            // A new Geocoder is made on every result and stored on the activity, replacing the
            // previous one.
            activity.geocoder = new Geocoder(activity, locale);

            try {
               Geocoder geocoder = activity.geocoder;
               Intrinsics.checkNotNull(geocoder);
               // Asks for at most one address and blocks the calling thread until it returns. If
               // it throws IOException the assignment is skipped, so addresses still holds the
               // list from an earlier result, or null if there was none.
               activity.addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
               e.printStackTrace();
            }

            List addresses = activity.addresses;
            if (addresses != null && !addresses.isEmpty()) {
               Address address = (Address)addresses.get(0);
               if (address != null) {
                  address.getAddressLine(0);
               }
            }

            // Coordinates are stored with String.valueOf, so a latitude of 12.5 becomes "12.5".
            activity.latitude = String.valueOf(location.getLatitude());
            activity.longitude = String.valueOf(location.getLongitude());
            new LatLng(location.getLatitude(), location.getLongitude());
         }
         break;
      }
      case 1: {
         List locations = result.getLocations();
         if (locations.size() > 0) {
            Location location = (Location)locations.get(locations.size() - 1);
            ExVisitActivity activity = (ExVisitActivity)this.target;
            Locale locale = Locale.getDefault();
            activity.geocoder = new Geocoder(activity, locale);

            try {
               Geocoder geocoder = activity.geocoder;
               Intrinsics.checkNotNull(geocoder);
               // Same lookup as type 0, stored in dataList, which keeps its previous value when
               // the lookup fails.
               activity.dataList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
               e.printStackTrace();
            }

            List dataList = activity.dataList;
            if (dataList != null && !dataList.isEmpty()) {
               Address address = (Address)dataList.get(0);
               if (address != null) {
                  address.getAddressLine(0);
               }
            }

            // This screen receives the point in endLat and endLng rather than in latitude and
            // longitude fields.
            activity.endLat = String.valueOf(location.getLatitude());
            activity.endLng = String.valueOf(location.getLongitude());
            new LatLng(location.getLatitude(), location.getLongitude());
         }
         break;
      }
      case 2: {
         List locations = result.getLocations();
         if (locations.size() > 0) {
            Location location = (Location)locations.get(locations.size() - 1);
            ExVisitStartActivity activity = (ExVisitStartActivity)this.target;
            Locale locale = Locale.getDefault();
            activity.geocoder = new Geocoder(activity, locale);

            try {
               Geocoder geocoder = activity.geocoder;
               Intrinsics.checkNotNull(geocoder);
               activity.addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
               e.printStackTrace();
            }

            List addressList = activity.addressList;
            if (addressList != null && !addressList.isEmpty()) {
               Address address = (Address)addressList.get(0);
               if (address != null) {
                  address.getAddressLine(0);
               }
            }

            // Unlike the other branches, the coordinates are kept as doubles.
            activity.latitude = location.getLatitude();
            activity.longitude = location.getLongitude();
         }
         break;
      }
      case 3: {
         List locations = result.getLocations();
         if (locations.size() > 0) {
            Location location = (Location)locations.get(locations.size() - 1);
            ExHomeFragment fragment = (ExHomeFragment)this.target;
            // A fragment that is not attached to an activity skips the whole result, coordinates
            // included, because its Geocoder is built from the host activity.
            if (fragment.getActivity() != null) {
               FragmentActivity hostActivity = fragment.getActivity();
               Intrinsics.checkNotNull(hostActivity);
               Locale locale = Locale.getDefault();
               fragment.geocoder = new Geocoder(hostActivity, locale);

               try {
                  Geocoder geocoder = fragment.geocoder;
                  Intrinsics.checkNotNull(geocoder);
                  fragment.addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
               } catch (IOException e) {
                  e.printStackTrace();
               }

               List addresses = fragment.addresses;
               if (addresses != null && !addresses.isEmpty()) {
                  Address address = (Address)addresses.get(0);
                  if (address != null) {
                     address.getAddressLine(0);
                  }
               }

               // A detached fragment therefore keeps its previous destLat and destLng.
               fragment.destLat = String.valueOf(location.getLatitude());
               fragment.destLng = String.valueOf(location.getLongitude());
               new LatLng(location.getLatitude(), location.getLongitude());
            }
         }
         break;
      }
      case 4: {
         List locations = result.getLocations();
         if (locations.size() > 0) {
            Location location = (Location)locations.get(locations.size() - 1);
            FarmerProfileFragment fragment = (FarmerProfileFragment)this.target;
            // Uses the application context from App.instance instead of the fragment's activity,
            // so this branch runs even while the fragment is detached; checkNotNull throws
            // NullPointerException if App.instance is not set.
            Context app = App.instance;
            Intrinsics.checkNotNull(app);
            Context applicationContext = app.getApplicationContext();
            Locale locale = Locale.getDefault();
            fragment.geocoder = new Geocoder(applicationContext, locale);

            try {
               Geocoder geocoder = fragment.geocoder;
               Intrinsics.checkNotNull(geocoder);
               // Stored in geoRegions, which keeps its previous value if the lookup fails.
               fragment.geoRegions = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
               e.printStackTrace();
            }

            List geoRegions = fragment.geoRegions;
            if (geoRegions != null && !geoRegions.isEmpty()) {
               Address address = (Address)geoRegions.get(0);
               if (address != null) {
                  address.getAddressLine(0);
               }
            }

            String.valueOf(location.getLatitude());
            String.valueOf(location.getLongitude());
            new LatLng(location.getLatitude(), location.getLongitude());
         }
         break;
      }
      case 5: {
         List locations = result.getLocations();
         if (locations.size() > 0) {
            Location location = (Location)locations.get(locations.size() - 1);
            VisitProfileActivity activity = (VisitProfileActivity)this.target;
            Locale locale = Locale.getDefault();
            activity.geocoder = new Geocoder(activity, locale);

            try {
               Geocoder geocoder = activity.geocoder;
               Intrinsics.checkNotNull(geocoder);
               // Stored in items; endLat and endLng below take the same string form as in type 1.
               activity.items = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
               e.printStackTrace();
            }

            List items = activity.items;
            if (items != null && !items.isEmpty()) {
               Address address = (Address)items.get(0);
               if (address != null) {
                  address.getAddressLine(0);
               }
            }

            activity.endLat = String.valueOf(location.getLatitude());
            activity.endLng = String.valueOf(location.getLongitude());
            new LatLng(location.getLatitude(), location.getLongitude());
         }
         break;
      }
      case 6: {
         List locations = result.getLocations();
         if (locations.size() > 0) {
            Location location = (Location)locations.get(locations.size() - 1);
            DorreVikLocationActivity activity = (DorreVikLocationActivity)this.target;
            Locale locale = Locale.getDefault();
            activity.geocoder = new Geocoder(activity, locale);

            try {
               Geocoder geocoder = activity.geocoder;
               Intrinsics.checkNotNull(geocoder);
               activity.addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
               e.printStackTrace();
            }

            // The header shows the first address line, or is cleared when no address was found.
            TextView header = (TextView)activity.getBinding().header;
            List addresses = activity.addresses;
            Address address;
            String addressLine;
            if (addresses != null && !addresses.isEmpty() && (address = (Address)addresses.get(0)) != null) {
               addressLine = address.getAddressLine(0);
            } else {
               addressLine = null;
            }

            header.setText(addressLine);
            addresses = activity.addresses;
            if (addresses != null && !addresses.isEmpty() && (address = (Address)addresses.get(0)) != null) {
               addressLine = address.getAddressLine(0);
            } else {
               addressLine = null;
            }

            // String.valueOf turns a missing line into the text "null", so address is never null
            // after a result.
            activity.address = String.valueOf(addressLine);
            activity.latitude = String.valueOf(location.getLatitude());
            activity.longitude = String.valueOf(location.getLongitude());
            addresses = activity.addresses;
            String postalCode;
            if (addresses != null && !addresses.isEmpty() && (address = (Address)addresses.get(0)) != null) {
               postalCode = address.getPostalCode();
            } else {
               postalCode = null;
            }

            // The postal code is replaced only when the first address has one; otherwise the
            // previous postalCode stays.
            if (postalCode != null) {
               Object code = null;
               addresses = activity.addresses;
               if (addresses != null) {
                  address = (Address)addresses.get(0);
                  if (address != null) {
                     code = address.getPostalCode();
                  }
               }

               // Because the check above saw a non-null postal code, this stores that code as
               // text.
               activity.postalCode = String.valueOf(code);
            }

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom 15 with no tilt and a north-up bearing centres the map on the new point.
            CameraPosition position = new CameraPosition(latLng, 15.0F, 0.0F, 0.0F);
            com.google.android.gms.maps.GoogleMap map = activity.map;
            // The map must be ready before the first result arrives, or checkNotNull throws
            // NullPointerException.
            Intrinsics.checkNotNull(map);
            // moveCamera jumps to the position without animation.
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position));
         }
         break;
      }
      default: {
         List locations = result.getLocations();
         if (!((Collection)locations).isEmpty()) {
            WeatherActivity activity = (WeatherActivity)this.target;
            int size = locations.size();
            Location location;
            if (size == 0) {
               location = null;
            } else {
               location = (Location)locations.get(size - 1);
            }

            // The location is stored even for a logged-out user; rendering and fetching below
            // happen only for a logged-in user.
            activity.location = location;
            // The login flag is read from preferences on every result and defaults to false, so a
            // missing entry counts as logged out.
            if (location != null && PreferencesHelper.createHelper(activity).getBoolean("is_logged_in", false)) {
               // The cache is checked only when a forecast is held and locationKey is non-empty;
               // otherwise the else branch fetches.
               if (activity.forecast != null && activity.locationKey.length() != 0) {
                  try {
                     Locale locale = Locale.ENGLISH;
                     // Parses the forecast timestamps with English names and UTC as the format's
                     // zone.
                     DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
                     format.setTimeZone(TimeZone.getTimeZone("UTC"));
                     Forecast forecast = activity.forecast;
                     List<DailyForecast> dailyForecasts;
                     DailyForecast firstForecast;
                     String date;
                     // get(0) on an empty daily list throws IndexOutOfBoundsException, which the
                     // catch below turns into a fetch.
                     if (forecast != null && (dailyForecasts = forecast.getDailyForecasts()) != null
                           && (firstForecast = dailyForecasts.get(0)) != null) {
                        date = firstForecast.getDate();
                     } else {
                        date = null;
                     }

                     // the cached forecast is only shown when it is from today, otherwise it is reloaded
                     if (!DateUtils.isToday(format.parse(String.valueOf(date)).getTime())) {
                        // DateUtils.isToday compares the parsed instant with the current day in
                        // the device's time zone.
                        WeatherActivity.fetchWeather(activity);
                     } else {
                        if (activity.forecast != null) {
                           // The daily list is copied from the cached forecast onto the activity,
                           // so the adapters below read that same list.
                           Forecast cached = activity.forecast;
                           activity.dailyForecasts = cached != null ? cached.getDailyForecasts() : null;
                        }

                        Collection forecasts = (Collection)activity.dailyForecasts;
                        // A cached forecast with no days renders nothing and starts no fetch.
                        if (forecasts != null && !forecasts.isEmpty()) {
                           List list = activity.dailyForecasts;
                           DailyForecast first;
                           String firstDate;
                           if (list != null && (first = (DailyForecast)list.get(0)) != null) {
                              firstDate = first.getDate();
                           } else {
                              firstDate = null;
                           }

                           DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
                           inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                           // The title shows the weekday, a two-digit day and the full month name
                           // in English, after conversion from UTC to the device's time zone.
                           DateFormat displayFormat = new SimpleDateFormat("EEEE, dd MMMM", locale);
                           displayFormat.setTimeZone(TimeZone.getDefault());
                           // With no first date the title keeps its previous text.
                           if (firstDate != null) {
                              String formattedDate = displayFormat.format(inputFormat.parse(firstDate));
                              activity.getBinding().title.setText(formattedDate);
                           }

                           // The condition text is the phrase from the first day's daytime detail,
                           // or empty when that detail is missing.
                           TextView condition = activity.getBinding().optionD;
                           list = activity.dailyForecasts;
                           DayForecastDetail day;
                           String iconPhrase;
                           if (list != null && (first = (DailyForecast)list.get(0)) != null
                                 && (day = first.getDay()) != null) {
                              iconPhrase = day.getIconPhrase();
                           } else {
                              iconPhrase = null;
                           }

                           condition.setText(iconPhrase);
                           activity.refreshPanels();
                           RecyclerView actions = activity.getBinding().list;
                           actions.setAdapter(new MultiTypeAdapter(ActionHandler.numberHandlerTwo));
                           RecyclerView daily = (RecyclerView)activity.getBinding().editor;
                           // This is the zallalia.ui MultiTypeAdapter, a different class from the
                           // imported one, given the whole daily list and 13.
                           daily.setAdapter(new zallalia.ui.MultiTypeAdapter(activity.dailyForecasts, 13));
                           RecyclerView details = (RecyclerView)activity.getBinding().optionA;
                           list = activity.dailyForecasts;
                           DailyForecast today = null;
                           if (list != null) {
                              // The details list shows only the first day; checkNotNull throws
                              // NullPointerException if that entry is null, and the catch turns
                              // that into a fetch.
                              today = (DailyForecast)list.get(0);
                           }

                           Intrinsics.checkNotNull(today);
                           details.setAdapter(new MultiTypeAdapter(today));
                        }
                     }
                  } catch (Exception e) {
                     // Any failure here, including a missing first date that cannot be parsed, is
                     // logged and a fresh fetch is started.
                     e.printStackTrace();
                     WeatherActivity.fetchWeather(activity);
                  }
               } else {
                  // With no cached forecast or an empty locationKey, the handler goes straight to
                  // a fetch.
                  WeatherActivity.fetchWeather(activity);
               }
            }
         }
      }
      }

   }
}
