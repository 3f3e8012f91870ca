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
    public int tab;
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

    /** The farm whose satellite panel is shown (tab 2, the farm row tapped). */
    public com.zallalia.data.model.FarmList farm;
    /** Dismisses the report's dialog when its download completes. */
    public final app.chat3.ActionReceiver downloadReceiver = new app.chat3.ActionReceiver(2, this);

    public FarmerProfileFragment(int tab) {
        this.tab = tab;
    }

    /** The constructor the system uses to recreate the tab; its number comes back from the saved state in onCreate. */
    public FarmerProfileFragment() {
        this(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) tab = savedInstanceState.getInt("tab", tab);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", tab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(com.criyagen.R.layout.fragment_farmer_profile, container, false));
        binding.mapProgress = databinding.LayoutMapProgressBinding.bind(binding.root.findViewById(com.criyagen.R.id.mapProgress));
        binding.mapProgress.progressBar.setVisibility(View.GONE);
        androidx.constraintlayout.widget.ConstraintLayout panel = binding.root.findViewById(com.criyagen.R.id.farmDetailLayout);
        binding.farmDetailLayout = new FarmDetailBinding(panel.findViewById(com.criyagen.R.id.farmDateSpinner), panel.findViewById(com.criyagen.R.id.farmTypeSpinner),
                panel.findViewById(com.criyagen.R.id.progressBar), panel, panel.findViewById(com.criyagen.R.id.textDate), panel.findViewById(com.criyagen.R.id.textFarmType));
        ((com.zallalia.ui.addFarm.MySupportMapFragment) getChildFragmentManager().findFragmentById(com.criyagen.R.id.satMap)).getMapAsync(googleMap -> map = googleMap);
        requireContext().registerReceiver(downloadReceiver, new android.content.IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        checkout = new Checkout();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireContext().unregisterReceiver(downloadReceiver);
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
     * for its payment, ResultHandler 17), on tab 2 their farms (a tap shows the farm's satellite panel) and
     * the reports of their soil tests (a tap downloads one).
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
                row(content, farm.getCropName() + " \u2022 " + farm.getArea() + " " + farm.getAreaType() + " \u2022 sown " + farm.getSowingDate(), 0)
                        .setOnClickListener(v -> showFarm(farm));
            for (com.zallalia.data.model.EvvoMexFarmerItems test : profile.soilTests)
                if (test.getReportFile() != null && !test.getReportFile().isEmpty())
                    row(content, "Download soil test report (" + test.getPlanName() + ", " + test.getCropName() + ")", 0xFF2E7D32).setOnClickListener(v -> downloadReport(test));
        }
    }

    /**
     * The farm's satellite panel: with imagery, its boundary on the map (RunnableDispatcher 9) and the dates of
     * its analyses, the latest picked (StressSpinnerListener 1 then loads its stress map); else that it has none.
     */
    private void showFarm(com.zallalia.data.model.FarmList farm) {
        this.farm = farm;
        FarmDetailBinding panel = binding.farmDetailLayout;
        // As the other farm screens: only an explicit 0 turns the imagery off.
        boolean imagery = farm.getSatelliteImagery() == null || farm.getSatelliteImagery() != 0;
        panel.contentLayout.setVisibility(View.VISIBLE);
        panel.satInfoLayout.setVisibility(imagery ? View.VISIBLE : View.GONE);
        panel.satPlaceholderLayout.setVisibility(imagery ? View.GONE : View.VISIBLE);
        panel.dateLayout.setVisibility(View.GONE);
        panel.farmTypeLayout.setVisibility(View.GONE);
        if (!imagery) return;
        com.zallalia.apiPrakshep.PrakshepViewModel plots = new androidx.lifecycle.ViewModelProvider(this).get(com.zallalia.apiPrakshep.PrakshepViewModel.class);
        binding.mapProgress.progressBar.setVisibility(View.VISIBLE);
        plots.plotInfo(requireContext(), farm.getPrakshepId()).observe(getViewLifecycleOwner(), result -> {
            if (result instanceof app.network2.ErrorResult) {
                binding.mapProgress.progressBar.setVisibility(View.GONE);
                android.widget.Toast.makeText(requireContext(), ((app.network2.ErrorResult) result).exception, android.widget.Toast.LENGTH_SHORT).show();
            }
            if (!(result instanceof app.network2.Success2)) return;
            java.util.List<app.model.analysis.Data> plot = ((app.model.analysis.PlotInfoResponse) ((app.network2.Success2) result).response).getData();
            if (plot != null && !plot.isEmpty() && plot.get(0).getFarmLatitude() != null && plot.get(0).getFarmLongitude() != null) {
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(
                        Double.parseDouble(plot.get(0).getFarmLatitude()), Double.parseDouble(plot.get(0).getFarmLongitude()))));
                map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(18.2f));
            }
            java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
            executor.execute(new app.background.FarmDataRunnable(result, new android.os.Handler(android.os.Looper.getMainLooper()), this, 9));
            executor.shutdown();
        });
        plots.dateList(requireContext(), farm.getPrakshepId(), "A2020").observe(getViewLifecycleOwner(), result -> {
            if (!(result instanceof app.network2.Success2)) return;
            java.util.ArrayList<String> dates = new java.util.ArrayList<>();
            java.util.List<app.model.analysis.AnalysisDataItem> analyses = ((app.model.analysis.DateListResponse) ((app.network2.Success2) result).response).getData();
            if (analyses != null)
                for (app.model.analysis.AnalysisDataItem analysis : analyses)
                    if (!dates.contains(analysis.getDateOfAnalysis())) dates.add(analysis.getDateOfAnalysis());
            if (dates.isEmpty()) return;
            java.util.Collections.sort(dates);
            panel.dateLayout.setVisibility(View.VISIBLE);
            panel.farmTypeLayout.setVisibility(View.VISIBLE);
            panel.farmDateSpinner.setAdapter(new android.widget.ArrayAdapter<>(requireContext(), com.criyagen.R.layout.layout_spinner_item, dates));
            panel.farmDateSpinner.setSelection(dates.size() - 1);
            panel.farmDateSpinner.setOnItemSelectedListener(new app.background.StressSpinnerListener(1, this, dates));
        });
    }

    /** Downloads the soil test's report to the device's Downloads, its dialog shown until the download completes. */
    private void downloadReport(com.zallalia.data.model.EvvoMexFarmerItems test) {
        progressDialog = new DialogHandle(requireContext());
        progressDialog.setContentView(com.criyagen.R.layout.dialog_pdf_download);
        progressDialog.show();
        String fileName = test.getPlanName() + "_" + test.getEvvoMexPlanId() + ".pdf";
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(android.net.Uri.parse(app.network2.ApiClient.baseUrl + test.getReportFile()))
                .setTitle(fileName)
                .setDescription("Soil Test report")
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadId = ((android.app.DownloadManager) requireContext().getSystemService(android.content.Context.DOWNLOAD_SERVICE)).enqueue(request);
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

    /** Loads the stress map of the given index for the farm, at the analysis of that date (farmToken), and draws it (DispatchRunnable 1). */
    public static void loadGeoJsonData(FarmerProfileFragment fragment, String farmToken, String indexId) {
        fragment.userToken = farmToken;
        fragment.binding.farmDetailLayout.progressBar.setVisibility(View.VISIBLE);
        new androidx.lifecycle.ViewModelProvider(fragment).get(com.zallalia.apiPrakshep.PrakshepViewModel.class)
                .geoJsonView(fragment.requireContext(), fragment.farm.getPrakshepId(), "A2020", farmToken, indexId)
                .observe(fragment.getViewLifecycleOwner(), result -> {
                    if (result instanceof app.network2.Success2) {
                        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
                        executor.execute(new app.background.DispatchRunnable(result, new android.os.Handler(android.os.Looper.getMainLooper()), fragment, indexId, 1));
                        executor.shutdown();
                    } else if (result instanceof app.network2.ErrorResult) fragment.binding.farmDetailLayout.progressBar.setVisibility(View.GONE);
                });
    }
}
