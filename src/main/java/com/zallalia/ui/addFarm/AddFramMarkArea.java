package com.zallalia.ui.addFarm;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.criyagen.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.zallalia.data.model.User;

import java.util.ArrayList;

import app.common.PreferencesHelper;
import app.listeners.DialogClickListener;
import app.sync.Repository;
import app.ui.binding.ActivityAddFramMarkAreaBinding;
import ui.addfarm.LatLngPoint;
import ui.addfarm.MarkAreaClickListener;

/**
 * Draws a farm's boundary on a satellite map: each tap adds a corner and the polygon through them;
 * clear removes them (MarkAreaClickListener kind 2). Save (kind 1) checks there are at least three
 * corners and 0.5 to 10 acres; from a farm's page (FROM_FARM_DETAIL, FARM_ID) it saves the
 * boundary as GeoJSON with its centre (ResponseObserver kind 1, then the crop plan's payment),
 * otherwise it returns the points and acres under BUNDLE. The location permission is asked in a
 * dialog (DialogClickListener kind 9); back is kind 0, close kind 3.
 */
public final class AddFramMarkArea extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {
    public static int DEFAULT_ID;
    public static int SCREEN_ID;

    private ActivityAddFramMarkAreaBinding binding;
    public Repository viewModel;
    public GoogleMap map;
    public User user;
    public String userId;
    public String userToken;
    /** The farm whose boundary this is, sent as farm_id (extra FARM_ID). */
    public Integer cropId;
    public String cropName;
    public String cropImage;
    public String cropSowingDate;
    public String cropAcre;
    /** Save uploads the boundary (opened from a farm's page) rather than return it. */
    public Boolean enabled = Boolean.FALSE;
    public final int locationRequestCode = 1002;
    public final ArrayList<LatLng> coordinates = new ArrayList<>();
    public final ArrayList<LatLngPoint> latLngPoints = new ArrayList<>();
    public final ArrayList<Marker> markers = new ArrayList<>();
    public Polygon polygonHolder;
    public String acreText;
    public String centerLat;
    public String centerLng;

    public final ActivityAddFramMarkAreaBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFramMarkAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userJson = prefs.getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        userId = prefs.getValue("user_id");
        userToken = prefs.getString("user_token");
        cropId = getIntent().hasExtra("FARM_ID") ? getIntent().getIntExtra("FARM_ID", 0) : null;
        enabled = getIntent().getBooleanExtra("FROM_FARM_DETAIL", false);
        cropName = getIntent().getStringExtra("CropName");
        cropImage = getIntent().getStringExtra("CropImage");
        cropSowingDate = getIntent().getStringExtra("CropDate");
        cropAcre = getIntent().getStringExtra("CropAcre");
        binding.imageBack.setOnClickListener(new MarkAreaClickListener(this, 0));
        binding.btnSave.setOnClickListener(new MarkAreaClickListener(this, 1));
        binding.btnClear.setOnClickListener(new MarkAreaClickListener(this, 2));
        binding.imageClose.setOnClickListener(new MarkAreaClickListener(this, 3));
        MySupportMapFragment mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.markMap);
        if (mapFragment != null) {
            // A finger on the map is the map's: nothing around it takes the gesture over.
            mapFragment.touchListener = () -> binding.getRoot().requestDisallowInterceptTouchEvent(true);
            mapFragment.getMapAsync(this);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.farm_mark_location_needed)
                    .setPositiveButton(R.string.farm_allow, new DialogClickListener(9, this))
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.setOnMapClickListener(this);
        showDevicePlace(this, map);
    }

    /** Where location is allowed, moves the map to the device's last known place, close enough to mark a field. */
    public static void showDevicePlace(AppCompatActivity activity, GoogleMap map) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(activity).getLastLocation().addOnSuccessListener(activity, (Location location) -> {
                if (location != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18.0f));
                }
            });
        }
    }

    /** A tap adds a corner; the polygon is drawn again through every corner. */
    @Override
    public void onMapClick(LatLng point) {
        coordinates.add(point);
        markers.add(map.addMarker(new MarkerOptions().position(point)));
        if (polygonHolder != null) polygonHolder.remove();
        polygonHolder = map.addPolygon(new PolygonOptions().addAll(coordinates)
                .strokeColor(Color.rgb(41, 87, 64)).fillColor(Color.argb(80, 41, 87, 64)).strokeWidth(3.0f));
    }
}
