package com.zallalia.executive_UI.addFarm;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.criyagen.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.ui.addFarm.AddFramMarkArea;
import com.zallalia.ui.addFarm.MySupportMapFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import app.actions.ResultHandler;
import app.network2.ErrorResult;
import app.network2.Success2;
import app.sync.ExecForms;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityAddFramMarkAreaBinding;

/**
 * Marks a farmer's farm boundary on the map and pays for it (extras FARM_ID, farmerId, CropName, from the visit
 * start screen's satellite dialog): each tap adds a corner; save needs three corners and more than half an acre up
 * to ten, sends the boundary (ResultHandler 6), then the farm's payment is asked for (FarmOrderLoader,
 * FarmMarkCallback), taken through the checkout and recorded.
 */
public final class AddFarmMarkActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener, PaymentResultWithDataListener {
    public ZaldeVioViewModel viewModel;
    public String cropName;
    public Object farmId;
    public Integer farmerId;
    public Integer planId;
    public String farmName;
    public String farmSize;
    public String amount;
    public Integer paymentToken;
    public GoogleMap map;
    public final ArrayList<LatLng> coordinates = new ArrayList<>();
    private Polygon polygon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddFramMarkAreaBinding binding = ActivityAddFramMarkAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        cropName = getIntent().getStringExtra("CropName");
        farmId = getIntent().getSerializableExtra("FARM_ID");
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
        farmName = cropName;
        binding.imageBack.setOnClickListener(v -> finish());
        binding.imageClose.setOnClickListener(v -> finish());
        binding.btnClear.setOnClickListener(v -> {
            coordinates.clear();
            if (map != null) map.clear();
            polygon = null;
        });
        binding.btnSave.setOnClickListener(v -> save());
        MySupportMapFragment mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.markMap);
        if (mapFragment != null) {
            // The map's overlay reports each touch to its listener; the map here takes it as it is.
            mapFragment.setTouchOverlay(() -> { });
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        map.setOnMapClickListener(this);
        // The agent marks the farm where they stand: the map starts at the device's place, as the farmer's does.
        AddFramMarkArea.showDevicePlace(this, map);
    }

    /** A tap adds a corner; the polygon is drawn again through every corner. */
    @Override
    public void onMapClick(LatLng point) {
        coordinates.add(point);
        map.addMarker(new MarkerOptions().position(point));
        if (polygon != null) polygon.remove();
        polygon = map.addPolygon(new PolygonOptions().addAll(coordinates).strokeColor(Color.rgb(41, 87, 64)).fillColor(Color.argb(80, 41, 87, 64)));
    }

    /** Sends the boundary as GeoJSON (longitude first, the ring closed) with its area in acres and its centre. */
    private void save() {
        if (coordinates.size() < 3) {
            Toast.makeText(this, "Please select your farm area", Toast.LENGTH_SHORT).show();
            return;
        }
        double acres = Math.round(SphericalUtil.computeArea(coordinates) / 4046.86d * 100.0d) / 100.0d;
        if (acres <= 0.5d || acres > 10.0d) {
            Toast.makeText(this, "The farm should be more than 0.5 and up to 10 acres", Toast.LENGTH_SHORT).show();
            return;
        }
        farmSize = String.valueOf(acres);
        StringBuilder ring = new StringBuilder();
        double lat = 0, lng = 0;
        for (LatLng p : coordinates) {
            ring.append(String.format(Locale.ROOT, "[%f,%f],", p.longitude, p.latitude));
            lat += p.latitude / coordinates.size();
            lng += p.longitude / coordinates.size();
        }
        ring.append(String.format(Locale.ROOT, "[%f,%f]", coordinates.get(0).longitude, coordinates.get(0).latitude));
        String mapData = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{\"name\":\"agri_farm\"},"
                + "\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[" + ring + "]]}}]}";
        Integer farm = farmId == null ? null : Integer.valueOf(farmId.toString());
        ResultHandler saved = new ResultHandler(6, this, new ArrayList<>(coordinates));
        ExecForms.farmMap(this, farmerId, farm, farmSize, mapData, String.valueOf(lat), String.valueOf(lng)).observe(this, saved::invoke);
    }

    /** Takes the farm's payment for the order the server made; with no order there is nothing to pay. */
    public void pay(RazorPayOrder order) {
        if (order == null || order.getId() == null) {
            completePayment("-");
            return;
        }
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", order.getId());
            options.put("amount", order.getAmount());
            options.put("currency", "INR");
            Checkout checkout = new Checkout();
            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void completePayment(String transactionId) {
        Integer farm = farmId == null ? null : Integer.valueOf(farmId.toString());
        ExecForms.farmAfterPayment(this, farm, farmerId, paymentToken, transactionId, amount).observe(this, result -> {
            if (result instanceof ErrorResult) {
                Toast.makeText(this, ((ErrorResult) result).exception, Toast.LENGTH_SHORT).show();
            } else if (result instanceof Success2) {
                BaseResponse response = (BaseResponse) ((Success2) result).response;
                Toast.makeText(this, String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
                if (response.getErrorcode() != null && response.getErrorcode() == 0) finish();
            }
        });
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        completePayment(paymentId);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData data) {
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
    }
}
