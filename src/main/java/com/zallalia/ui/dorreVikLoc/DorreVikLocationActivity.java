/*
 * Lets the user choose a place on a Google map and keeps its address, coordinates and postal code
 * in public fields for other handlers to read. When the map is ready, the activity registers
 * itself for camera-idle events and either starts fused location updates, if fine location is
 * already granted, or asks for it in a dialog. Moving the map by hand, a search result and any
 * camera move made elsewhere all end in onCameraIdle, which reverse-geocodes the camera centre and
 * shows the result in the header. The same callback instance that starts location updates is used
 * to remove them in onDestroy.
 */
package com.zallalia.ui.dorreVikLoc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.criyagen.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import java.io.IOException;
import java.util.List;

import app.dorrevik.DroneLocationClickListener;
import app.listeners.DialogClickListener;
import app.listeners.LocationUpdateHandler;
import app.ui.binding.ActivityDorreVikLocationBinding;

/**
 * Picks a place on a map: my location (LocationUpdateHandler kind 6, after the permission dialog,
 * DialogClickListener kind 15), a place search (DroneLocationClickListener kind 1, the result under
 * autocompleteRequestCode) or the map moved by hand; each shows its address. Confirm returns
 * ADDRESS, LATITUDE, LONGITUDE and POSTAL_CODE (kind 2); close is kind 0.
 */
public final class DorreVikLocationActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    public static int classInitToken;

    private ActivityDorreVikLocationBinding binding;
    public GoogleMap map;
    public Geocoder geocoder;
    public List<Address> addresses;
    public String address;
    public String latitude;
    public String longitude;
    public String postalCode;
    /**
     * onActivityResult handles a result only when it comes back under this code, so the search
     * must be launched with it.
     */
    public final int autocompleteRequestCode = 1003;
    /**
     * onRequestPermissionsResult starts location updates only for this code, so the permission
     * request must use it.
     */
    public final int locationRequestCode = 1004;
    public FusedLocationProviderClient locationClient;
    /**
     * A single final instance, because removeLocationUpdates matches the callback that
     * requestLocationUpdates received.
     */
    public final LocationUpdateHandler locationCallback = new LocationUpdateHandler(6, this);

    public final ActivityDorreVikLocationBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDorreVikLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageBack.setOnClickListener(new DroneLocationClickListener(this, 0));
        binding.searchBar.setOnClickListener(new DroneLocationClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new DroneLocationClickListener(this, 2));
        // If the layout has no such fragment, getMapAsync is never called. The map then stays
        // null, onMapReady never runs and no location is requested.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.locationMap);
        if (mapFragment != null) mapFragment.getMapAsync(this);
        // requestLocation dereferences this client, so it must be set before either caller runs.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Registered before any location or camera move, so every later move ends in onCameraIdle.
        map.setOnCameraIdleListener(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.farm_pick_location_needed)
                    .setPositiveButton(R.string.farm_allow, new DialogClickListener(15, this))
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check. On a
        // denial nothing starts, and the place can still be chosen by moving the map.
        if (requestCode == locationRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

    @SuppressWarnings("MissingPermission")
    private void requestLocation() {
        // Updates arrive on the main looper and keep coming until onDestroy removes them. The lint
        // warning is suppressed because both callers check or receive the grant first.
        locationClient.requestLocationUpdates(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY), locationCallback, Looper.getMainLooper());
    }

    @Override
    protected void onDestroy() {
        // Passes the same callback instance that requestLocationUpdates registered.
        if (locationClient != null) locationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    /** The map came to rest: its centre's address becomes the choice. */
    @Override
    public void onCameraIdle() {
        LatLng target = map.getCameraPosition().target;
        // Created on the first idle event and reused for every later one.
        if (geocoder == null) geocoder = new Geocoder(this);
        try {
            // Asks for at most one result. A null or empty list leaves the previous choice in
            // place.
            List<Address> found = geocoder.getFromLocation(target.latitude, target.longitude, 1);
            // Nothing is cleared on a miss. If the map rests over open sea after a city was
            // chosen, the city's address, coordinates and postal code stay.
            if (found != null && !found.isEmpty()) {
                addresses = found;
                latitude = String.valueOf(target.latitude);
                longitude = String.valueOf(target.longitude);
                address = found.get(0).getAddressLine(0);
                binding.header.setText(address);
                // Can be null when the geocoder has no postal code for the spot.
                postalCode = found.get(0).getPostalCode();
            }
        } catch (IOException e) {
            // If the geocoder service or network fails, the error is only logged and the previous
            // choice is kept.
            e.printStackTrace();
        }
    }

    /** A place chosen in the search: the map moves there, and its address is taken when the map rests. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or any other request code is ignored.
        if (requestCode == autocompleteRequestCode && resultCode == RESULT_OK && data != null) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            // A place without coordinates, or a map not yet ready, leaves the camera where it is.
            if (place.getLatLng() != null && map != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 15.0f));
            }
        }
    }
}
