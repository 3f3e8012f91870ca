package com.criyagen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.EmptyListBinding;

import com.criyagen.R;

/**
 * The satellite insights screen (activity_zalva_ro, ZalvaRoActivity): its toolbar, the five tabs
 * (market, calendar, soil testing, satellite imagery, expert advice), the calendar and soil-test
 * lists, the satellite panel with its map and the expert advice panel.
 */
public final class ActivityZalvaRoBinding {
    /** The satellite panel: its layout holds the map. */
    public static final class SatLay {
        public final View satelliteLayout;

        SatLay(View satelliteLayout) {
            this.satelliteLayout = satelliteLayout;
        }
    }

    /** The expert advice panel. */
    public static final class ExpAdvLay {
        public final View expertAdviceLayout;

        ExpAdvLay(View expertAdviceLayout) {
            this.expertAdviceLayout = expertAdviceLayout;
        }
    }

    public final ConstraintLayout root;
    public final View toolbar;
    public final ConstraintLayout market;
    public final ConstraintLayout calendar;
    public final ConstraintLayout soilTesting;
    public final ConstraintLayout satelliteImagery;
    public final ConstraintLayout exprtAdv;
    public final EmptyListBinding calendarLay;
    public final EmptyListBinding soilLay;
    public final SatLay satLay;
    public final ExpAdvLay expAdvLay;

    private ActivityZalvaRoBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.market = root.findViewById(R.id.market);
        this.calendar = root.findViewById(R.id.calendar);
        this.soilTesting = root.findViewById(R.id.soilTesting);
        this.satelliteImagery = root.findViewById(R.id.satelliteImagery);
        this.exprtAdv = root.findViewById(R.id.exprtAdv);
        this.calendarLay = EmptyListBinding.bindCalendar(root.findViewById(R.id.calendarLay));
        this.calendarLay.recGarviLia = this.calendarLay.list;
        this.soilLay = EmptyListBinding.bindSoil(root.findViewById(R.id.soilLay));
        this.soilLay.recSoil = this.soilLay.list;
        this.satLay = new SatLay(root.findViewById(R.id.satelliteLay));
        this.expAdvLay = new ExpAdvLay(root.findViewById(R.id.expertAdviceLayout));
        this.emptyList = this.calendarLay;
        this.map = this.soilLay;
        this.farmDetail = new FarmDetail(root.findViewById(R.id.satelliteLay));
        this.cropItem = new CropItem(root.findViewById(R.id.expertAdviceLayout));
        this.valueThree = this.calendarLay;
        this.recyclerList = root.findViewById(R.id.recyclerList);
        ConstraintLayout satellitePanel = root.findViewById(R.id.satelliteLay);
        this.farmDetailLayout = new app.ui.binding.FarmDetailBinding(this.farmDetail.dateSpinner, satellitePanel.findViewById(R.id.farmTypeSpinner),
                satellitePanel.findViewById(R.id.progressBar), satellitePanel, null, null);
        this.tabsLayout = this.farmDetailLayout;
        this.mapProgress = databinding.LayoutMapProgressBinding.bind(root.findViewById(R.id.mapProgress));
        this.searchFarmer = root.findViewById(R.id.searchFarmer);
        this.farmerCard = root.findViewById(R.id.farmerCard);
        this.imgFarmer = root.findViewById(R.id.imgFarmer);
        this.txtFarmerName = root.findViewById(R.id.txtFarmerName);
        this.txtAddress = root.findViewById(R.id.txtAddress);
        this.imgPremium = root.findViewById(R.id.imgPremium);
        this.txtPhone = root.findViewById(R.id.txtPhone);
        this.insightsTitle = root.findViewById(R.id.insightsTitle);
        this.fieldsLay = root.findViewById(R.id.fieldsLay);
        this.legendLay = root.findViewById(R.id.legendLay);
        this.mapLay = root.findViewById(R.id.mapLay);
        this.scrollView = root.findViewById(R.id.scrollView);
    }

    /** The screen's scroll view, which a touched child asks not to intercept its touches. */
    public final androidx.core.widget.NestedScrollView scrollView;

    /** The farmer search field, the picked farmer's card, and the sections shown once a farmer is picked. */
    public final android.widget.TextView searchFarmer;
    public final View farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;
    public final View insightsTitle;
    public final View fieldsLay;
    public final View legendLay;
    public final View mapLay;

    /**
     * The same panels as the Java handlers read them: the calendar list (valueThree), the farm
     * list (recyclerList), and the satellite panel as a FarmDetailBinding (farmDetailLayout and
     * tabsLayout: its progress bar, its date spinner and the stress-type spinner under it).
     */
    public final Object valueThree;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final Object farmDetailLayout;
    public final Object tabsLayout;
    /** The spinner over the satellite map while the farm's boundary loads (a LayoutMapProgressBinding). */
    public final Object mapProgress;

    /**
     * The tabs' panels under the names the insights handlers read: the calendar list (emptyList),
     * the soil-test list with its empty text (map), the satellite panel with its analysis dates
     * (farmDetail) and the expert advice panel (cropItem).
     */
    public final EmptyListBinding emptyList;
    public final EmptyListBinding map;
    public final FarmDetail farmDetail;
    public final CropItem cropItem;

    /** The satellite panel: its map and the analysis-date picker. */
    public static final class FarmDetail {
        public final View mapInfoLayout;
        public final View mapLayout;
        public final android.widget.TextView dateLabel;
        public final View dateLayout;
        public final android.widget.Spinner dateSpinner;

        FarmDetail(View panel) {
            this.mapInfoLayout = panel;
            this.mapLayout = panel;
            this.dateLabel = panel.findViewById(R.id.dateLabel);
            this.dateLayout = panel.findViewById(R.id.dateLayout);
            this.dateSpinner = panel.findViewById(R.id.dateSpinner);
        }
    }

    /** The expert advice panel. */
    public static final class CropItem {
        public final View container;

        CropItem(View container) {
            this.container = container;
        }
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityZalvaRoBinding inflate(LayoutInflater inflater) {
        return new ActivityZalvaRoBinding((ConstraintLayout) inflater.inflate(R.layout.activity_zalva_ro, null, false));
    }
}
