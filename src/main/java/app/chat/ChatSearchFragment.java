package app.chat;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Hashtable;
import java.util.Locale;

import actions.ArticleActions;
import app.chat.ui.SearchAdapter;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.chat3.ClickDispatcher;
import app.util.CommonUtils;

/**
 * The location card's picker: a map with a marker that a tap moves, kept within the card's
 * maximum distance (metres, 0 for none) of the card's own point or of the device's location, and
 * a button that hands the chosen point to resultListener (the location card) and closes the
 * picker. The card's metadata comes as the "data" argument.
 */
public class ChatSearchFragment extends Fragment {

    /** Redraws the marker and the chosen point's text after a move or a location change. */
    public static final class MapOverlay {
        public final ChatSearchFragment fragment;

        public MapOverlay(ChatSearchFragment fragment) {
            this.fragment = fragment;
        }

        public void refresh() {
            fragment.refreshMap();
        }
    }

    public ArticleActions resultListener;
    public double maxDistance;
    public LatLng selectedLatLng;
    public LatLng currentLatLng;
    public LatLng previousLatLng;
    public Location lastLocation;
    public Marker locationPicker;
    public GoogleMap map;
    public SearchAdapter searchAdapter;
    public final MapOverlay mapOverlay = new MapOverlay(this);
    public final LocationUpdateHandler locationHandler = new LocationUpdateHandler(this);
    public TextView selectedText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.siq_fragment_location_picker, container, false);
        readCard();
        selectedText = view.findViewById(R.id.siq_location_selected_text);
        view.findViewById(R.id.siq_location_select).setOnClickListener(new ClickDispatcher(16, this));
        RecyclerView results = view.findViewById(R.id.siq_location_search_results);
        searchAdapter = new SearchAdapter(this);
        searchAdapter.items = ChatState.listeners;
        results.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        results.setAdapter(searchAdapter);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.siq_location_map, mapFragment).commitNow();
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            LatLng start = previousLatLng != null ? previousLatLng : new LatLng(0.0d, 0.0d);
            locationPicker = googleMap.addMarker(new MarkerOptions().position(start));
            MapClickHandler clickHandler = new MapClickHandler(this);
            googleMap.setOnMapClickListener(clickHandler::onMapClick);
            updateMapCamera();
            refreshMap();
            // Where the device is, when it may tell
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(requireContext()).getLastLocation().addOnSuccessListener(locationHandler::onLocationChanged);
            }
        });
        return view;
    }

    /**
     * The card's metadata: its point ("lat", "lng") and its maximum distance ("radius" or
     * "max_distance"), in its input card, under its "meta" or at its top.
     */
    private void readCard() {
        if (getArguments() == null) {
            return;
        }
        Object parsed = CommonUtils.parseJsonValue(getArguments().getString("data"));
        if (!(parsed instanceof Hashtable)) {
            return;
        }
        Hashtable card = (Hashtable) parsed;
        Hashtable meta = card.get("input_card") instanceof Hashtable ? (Hashtable) card.get("input_card") : card.get("meta") instanceof Hashtable ? (Hashtable) card.get("meta") : card;
        Object radius = meta.containsKey("max_distance") ? meta.get("max_distance") : meta.get("radius");
        if (radius != null) {
            maxDistance = ChatUtils.toDouble(radius);
        }
        if (meta.get("lat") != null && meta.get("lng") != null) {
            previousLatLng = new LatLng(ChatUtils.toDouble(meta.get("lat")), ChatUtils.toDouble(meta.get("lng")));
        }
    }

    /** Moves the camera to the device's location, or else to the card's point. */
    public void updateMapCamera() {
        LatLng target = currentLatLng != null ? currentLatLng : previousLatLng;
        if (map != null && target != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15.0f));
        }
    }

    public void refreshMap() {
        LatLng shown = selectedLatLng != null ? selectedLatLng : currentLatLng != null ? currentLatLng : previousLatLng;
        if (locationPicker != null && shown != null) {
            locationPicker.setPosition(shown);
        }
        if (selectedText != null) {
            selectedText.setText(shown == null ? "" : String.format(Locale.US, "%.6f, %.6f", shown.latitude, shown.longitude));
        }
    }

    /**
     * Hands the location (and its address, when known) to the fragment's listener and closes the
     * picker.
     */
    public static void displayLocation(ChatSearchFragment fragment, LatLng location, String address) {
        if (location != null && fragment.resultListener != null) {
            fragment.resultListener.onLocationSelected(location, address);
        }
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.popBackStack();
    }
}
