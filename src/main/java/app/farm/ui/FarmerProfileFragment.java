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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show();
    }

    /**
     * Shows what the profile read: on tab 1 the farmer's plan and the plans they can change to (a change asks
     * for its payment, ResultHandler 17), on tab 2 their farms.
     */
    public void show() {
        com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity profile = (com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity) requireActivity();
        android.widget.LinearLayout content = binding.root.findViewById(com.criyagen.R.id.profileContent);
        content.removeAllViews();
        if (tab == 1 && profile.plan != null && profile.plan.getPlans() != null) {
            Integer current = profile.plan.getItem() != null ? profile.plan.getItem().getId() : null;
            for (com.zallalia.data.model.PlanItem plan : profile.plan.getPlans()) {
                boolean isCurrent = java.util.Objects.equals(plan.getId(), current);
                row(content, plan.getName() + "  \u20b9 " + plan.getPrice() + " / " + plan.getValidity() + " days" + (isCurrent ? "  (current plan)" : ""), 0);
                if (!isCurrent) row(content, "Change to " + plan.getName(), 0xFF2E7D32).setOnClickListener(v -> changePlan(plan.getId()));
            }
        } else if (tab == 2) {
            if (profile.farms.isEmpty()) row(content, "No farms yet", 0);
            for (com.zallalia.data.model.FarmList farm : profile.farms)
                row(content, farm.getCropName() + " \u2022 " + farm.getArea() + " " + farm.getAreaType() + " \u2022 sown " + farm.getSowingDate(), 0);
        }
    }

    private android.widget.TextView row(android.widget.LinearLayout content, String text, int colour) {
        android.widget.TextView row = new android.widget.TextView(requireContext());
        row.setText(text);
        row.setPadding(16, 16, 16, 16);
        if (colour != 0) row.setTextColor(colour);
        content.addView(row);
        return row;
    }

    /** Asks for the payment of the farmer's change to the plan; its token (and order) comes to ResultHandler 17. */
    private void changePlan(Integer planId) {
        com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity profile = (com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity) requireActivity();
        app.actions.ResultHandler handler = new app.actions.ResultHandler(17, this, planId);
        app.sync.ExecForms.planChangeToken(requireContext(), profile.farmerId, planId).observe(getViewLifecycleOwner(), handler::invoke);
    }

    /** Loads the stress map of the given index for the farm. */
    public static void loadGeoJsonData(FarmerProfileFragment fragment, String farmToken, String indexId) {
        fragment.userToken = farmToken;
    }
}
