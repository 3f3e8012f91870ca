package app.farm.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolygonOptions;
import com.razorpay.Checkout;

import java.util.List;

import app.chat3.DialogHandle;
import app.ui.binding.FarmDetailBinding;

/**
 * One tab of a farmer's premium profile (tab 1, 2, ... as the pager creates it): the farm's details,
 * its stress map by index (I001, ...), the plan and its payment, the report download.
 */
public final class FarmerProfileFragment extends Fragment {
    public static int INITIAL_STATE;
    public final int tab;
    public Binding binding;
    public String userToken;
    public Long downloadId;
    public DialogHandle progressDialog;
    public final int permissionRequestCode = 99;
    public Geocoder geocoder;
    public List<Address> geoRegions;
    public List<Address> addresses;
    public String destLat;
    public String destLng;
    public GoogleMap map;
    public PolygonOptions boundaryPolygon;
    /** The corners of the farm's boundary drawn on the map. */
    public final java.util.ArrayList boundaryPoints = new java.util.ArrayList();
    public Checkout checkout;

    /** The views of the tab: the farm's detail block, bound once its layout is there. */
    public static final class Binding {
        public final View root;
        public FarmDetailBinding farmDetailLayout;
        /** The field map's spinner (layout_map_progress). */
        public databinding.LayoutMapProgressBinding mapProgress;

        Binding(View root) {
            this.root = root;
        }
    }

    public FarmerProfileFragment(int tab) {
        this.tab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(com.criyagen.R.layout.fragment_farmer_profile, container, false));
        binding.mapProgress = databinding.LayoutMapProgressBinding.bind(binding.root.findViewById(com.criyagen.R.id.mapProgress));
        checkout = new Checkout();
        return binding.root;
    }

    public Binding getBinding() {
        return binding;
    }

    /** Loads the stress map of the given index for the farm. */
    public static void loadGeoJsonData(FarmerProfileFragment fragment, String farmToken, String indexId) {
        fragment.userToken = farmToken;
    }
}
