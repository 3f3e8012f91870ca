/*
 * Finds the farmer visit screen's views once under a LinearLayout root and keeps them in final
 * fields, which the screen uses to show, edit and hide its parts. These cover the farmer card and
 * search results, the date and purpose pickers, the crop, affected-part and team sections, the
 * note, the product and service tabs, the photo pager with its add and delete icons, feedback,
 * history, and the bottom and stop bars. Every field but viewN comes from its own findViewById,
 * and viewN is a second name for viewPager. bind and both inflate overloads all lead to the
 * private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_visit: a farmer visit: the farmer card, date, purposes, crops and their status, the affected part, the team, the note, recommended products and services, photos, feedback, and the start/stop bar
 */
public final class ActivityExVisitBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView textStartVisit;
    public final android.widget.TextView textUpdate;
    public final android.widget.LinearLayout layEditButtons;
    public final androidx.cardview.widget.CardView cardView2;
    public final android.widget.ImageView farmerImage;
    public final android.widget.ImageView verifiedIcon;
    public final android.widget.TextView textName;
    public final android.widget.ImageView imageView20;
    public final android.widget.TextView textLocation;
    public final android.widget.TextView textPhone;
    public final androidx.recyclerview.widget.RecyclerView recFarmerResult;
    public final android.widget.LinearLayout laySelectFarmer;
    public final android.widget.LinearLayout laySelectDate;
    public final android.widget.TextView textDate;
    public final android.widget.TextView textPurpose;
    public final android.widget.LinearLayout laySelectPurpose;
    public final android.widget.TextView addPurpose;
    public final androidx.recyclerview.widget.RecyclerView purposeRecycler;
    public final android.widget.TextView text11;
    public final android.widget.LinearLayout layMiriRo;
    public final android.widget.TextView textCrops;
    public final android.widget.TextView crops;
    public final android.widget.TextView textCropsStatus;
    public final android.widget.TextView cropStatus;
    public final android.widget.TextView textAffectedArea;
    public final android.widget.TextView affectedPort;
    public final android.widget.TextView textPblms;
    public final android.widget.TextView textTeam;
    public final android.widget.LinearLayout layEditTeam;
    public final android.widget.LinearLayout layEditRemarks;
    public final android.widget.EditText textNote;
    public final android.widget.LinearLayout layEditNote;
    public final android.widget.TextView textAllpdts;
    public final android.widget.TextView textAllServices;
    /**
     * The tab strip and viewPager are separate lookups, and nothing here links them, so pairing
     * tabs with pages is left to the screen.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.ImageView imageAdd;
    public final android.widget.ImageView imageDelete;
    /**
     * imagePager is a ViewPager2 distinct from viewPager, found by its own id. imageCountText,
     * imageAdd and imageDelete are separate lookups with no tie to it in this class.
     */
    public final androidx.viewpager2.widget.ViewPager2 imagePager;
    public final android.widget.TextView imageCountText;
    public final android.widget.TextView textAddFeedback;
    public final android.widget.LinearLayout feedbackLay;
    public final android.widget.TextView textCropType;
    public final android.widget.TextView textCropStatus;
    public final android.widget.TextView textAffectedPart;
    public final android.widget.TextView textFeedbackNotes;
    public final android.widget.LinearLayout historyLay;
    public final android.widget.TextView textHistory;
    public final android.widget.LinearLayout bottomLay;
    public final android.widget.LinearLayout stopLay;
    /** The visit's crops, its notes card, recommended products and the services grid, as the visit's result fills them. */
    public final androidx.recyclerview.widget.RecyclerView recCrops;
    public final androidx.cardview.widget.CardView cardView3;
    public final android.widget.TextView text4;
    public final android.widget.TextView textNotes;
    public final androidx.recyclerview.widget.RecyclerView recProducts;
    public final androidx.recyclerview.widget.RecyclerView recServices;
    /** The photo pager under the name its page callback uses. */
    public final androidx.viewpager2.widget.ViewPager2 viewN;

    /**
     * The cast throws ClassCastException unless the top view is a LinearLayout. Each lookup
     * searches the whole tree, and an id absent from the layout leaves its field null, so code
     * that hides or fills that section fails only when it runs.
     */
    private ActivityExVisitBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        imageBack = root.findViewById(R.id.imageBack);
        textStartVisit = root.findViewById(R.id.textStartVisit);
        textUpdate = root.findViewById(R.id.textUpdate);
        layEditButtons = root.findViewById(R.id.layEditButtons);
        cardView2 = root.findViewById(R.id.cardView2);
        farmerImage = root.findViewById(R.id.farmerImage);
        verifiedIcon = root.findViewById(R.id.verifiedIcon);
        textName = root.findViewById(R.id.textName);
        imageView20 = root.findViewById(R.id.imageView20);
        textLocation = root.findViewById(R.id.textLocation);
        textPhone = root.findViewById(R.id.textPhone);
        recFarmerResult = root.findViewById(R.id.recFarmerResult);
        laySelectFarmer = root.findViewById(R.id.laySelectFarmer);
        laySelectDate = root.findViewById(R.id.laySelectDate);
        textDate = root.findViewById(R.id.textDate);
        textPurpose = root.findViewById(R.id.textPurpose);
        laySelectPurpose = root.findViewById(R.id.laySelectPurpose);
        addPurpose = root.findViewById(R.id.addPurpose);
        purposeRecycler = root.findViewById(R.id.purposeRecycler);
        text11 = root.findViewById(R.id.text11);
        layMiriRo = root.findViewById(R.id.layMiriRo);
        textCrops = root.findViewById(R.id.textCrops);
        crops = root.findViewById(R.id.crops);
        textCropsStatus = root.findViewById(R.id.textCropsStatus);
        cropStatus = root.findViewById(R.id.cropStatus);
        textAffectedArea = root.findViewById(R.id.textAffectedArea);
        affectedPort = root.findViewById(R.id.affectedPort);
        textPblms = root.findViewById(R.id.textPblms);
        textTeam = root.findViewById(R.id.textTeam);
        layEditTeam = root.findViewById(R.id.layEditTeam);
        layEditRemarks = root.findViewById(R.id.layEditRemarks);
        textNote = root.findViewById(R.id.textNote);
        layEditNote = root.findViewById(R.id.layEditNote);
        textAllpdts = root.findViewById(R.id.textAllpdts);
        textAllServices = root.findViewById(R.id.textAllServices);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        imageAdd = root.findViewById(R.id.imageAdd);
        imageDelete = root.findViewById(R.id.imageDelete);
        imagePager = root.findViewById(R.id.imagePager);
        imageCountText = root.findViewById(R.id.imageCountText);
        textAddFeedback = root.findViewById(R.id.textAddFeedback);
        feedbackLay = root.findViewById(R.id.feedbackLay);
        textCropType = root.findViewById(R.id.textCropType);
        textCropStatus = root.findViewById(R.id.textCropStatus);
        textAffectedPart = root.findViewById(R.id.textAffectedPart);
        textFeedbackNotes = root.findViewById(R.id.textFeedbackNotes);
        historyLay = root.findViewById(R.id.historyLay);
        textHistory = root.findViewById(R.id.textHistory);
        bottomLay = root.findViewById(R.id.bottomLay);
        stopLay = root.findViewById(R.id.stopLay);
        // These six are looked up like the rest. Code that fills them from the visit's result
        // needs the layout to contain each id, or it meets a null field.
        recCrops = root.findViewById(R.id.recCrops);
        cardView3 = root.findViewById(R.id.cardView3);
        text4 = root.findViewById(R.id.text4);
        textNotes = root.findViewById(R.id.textNotes);
        recProducts = root.findViewById(R.id.recProducts);
        recServices = root.findViewById(R.id.recServices);
        // viewN copies viewPager, the pager found by the viewPager id, not imagePager. A page
        // callback registered through viewN is therefore registered on viewPager. This line must
        // stay after viewPager's lookup, because the final field is read here.
        viewN = viewPager;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * bind does no inflation. root must already hold this layout's ids with a LinearLayout at the
     * top, or fields come back null or the cast fails.
     */
    public static ActivityExVisitBinding bind(View root) {
        return new ActivityExVisitBinding(root);
    }

    public static ActivityExVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only supplies the LayoutParams, and the view is
     * added afterwards when attachToParent is true. That case needs a non-null parent, while the
     * one-argument inflate passes null with false.
     */
    public static ActivityExVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_visit, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExVisitBinding(root);
    }
}
