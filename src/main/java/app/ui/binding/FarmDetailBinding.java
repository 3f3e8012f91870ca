/*
 * Confirms that a farm detail view tree contains every view id the screen depends on, then wraps
 * it in an object that exposes those views as public final fields. bind walks a fixed list of ids
 * one after another and sets id before each test, so the first absent view names the
 * NullPointerException it throws. Only when every test passes does it call the constructor,
 * passing the six views it kept in locals. The constructor then looks the remaining children up
 * again under the root, by the same ids bind already tested.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is assigned once in the constructor and never changes. contentLayout is the same
 * object as rootLayout, and viewPager is the same object as recommendedPager, so each pair is two
 * names for one view.
 */
public final class FarmDetailBinding  {
    /**
     * The view passed to bind, cast to ConstraintLayout. Each lookup in the constructor searches
     * under it, so a child outside this tree is never found.
     */
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * Unlike the satellite panel fields, this spinner, farmTypeSpinner, progressBar, dateLayout
     * and farmTypeLayout come straight from the locals bind kept while testing them, with no
     * second lookup.
     */
    public final Spinner farmDateSpinner;
    /**
     * Filled from the view with id textDate. farmTypeLayout likewise holds the view with id
     * textFarmType, so these field names do not match their layout ids.
     */
    public final ConstraintLayout dateLayout;
    public final ConstraintLayout farmTypeLayout;
    public final Spinner farmTypeSpinner;

    // The farm detail screen reads the satellite panel's other views under these names; each is
    // looked up from the panel's root once bind has checked that it is there.
    public final WebView ytWebView;
    public final TextView continueBtn;
    public final ConstraintLayout satInfoPartOneLayout;
    public final ConstraintLayout satInfoPartTwoLayout;
    public final FragmentContainerView satMap;
    public final MaterialTextView noCprPlaceholder;
    public final ConstraintLayout satPlaceholderLayout;
    /**
     * Holds the FrameLayout with id go_to_farm_map_btn.
     */
    public final FrameLayout mapOverlay;
    /**
     * Holds the Spinner with id crop_performance_report_week_tv. If that id were declared on
     * another view type, bind's cast and the typed assignment in the constructor would both throw
     * ClassCastException.
     */
    public final Spinner weekSpinner;
    public final ConstraintLayout mapInfoLayout;
    /**
     * stateLayout, exportButton and detailsLayout hold, in that order, the LinearLayouts with ids
     * biotic_stress_layout, abiotic_stress_layout and nutritional_stress_layout.
     */
    public final LinearLayout stateLayout;
    public final LinearLayout exportButton;
    public final LinearLayout detailsLayout;
    /**
     * The ConstraintLayout with id call_advisor_layout. advisorText is the MaterialTextView with
     * id call_advisor_tv.
     */
    public final ConstraintLayout adviceButton;
    public final MaterialTextView advisorText;
    /**
     * vendorName and vendorPhone come from vendor_name_tv and vendor_number_tv.
     */
    public final MaterialTextView vendorName;
    public final MaterialTextView vendorPhone;
    /**
     * The three value views come from abiotic_stress_tv, biotic_stress_tv and
     * nutritional_stress_tv. Their headings are tested in bind, but no field keeps them.
     */
    public final MaterialTextView abioticValue;
    public final MaterialTextView bioticValue;
    public final MaterialTextView nutritionalValue;
    public final FrameLayout nextActivityBtn;
    public final MaterialTextView recommendedActivitiesHeading;
    /**
     * The RecyclerView with id lookout_notes_rv. recommendedPager below is the ViewPager2 with id
     * crop_calender_rv.
     */
    public final RecyclerView notesPager;
    public final ViewPager2 recommendedPager;
    /**
     * Not a separate view: it refers to the same ViewPager2 as recommendedPager, so an adapter or
     * page change made through either name is seen through the other.
     */
    public final ViewPager2 viewPager;
    public final ConstraintLayout lookoutNotesLayout;
    // The satellite info block the visit start screen shows or hides, and the panel's content as a
    // whole.
    public final ConstraintLayout satInfoLayout;
    /**
     * The same object as rootLayout; no separate content view is looked up.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Stores the six views bind handed over, then looks every other field up under rootLayout.
     * Called directly with a root that lacks one of these ids, the matching field is null, since
     * findViewById returns null for an absent id. If a found view is not of the field's type, the
     * assignment throws ClassCastException. Through bind, every one of these ids has already been
     * tested.
     */
    public FarmDetailBinding(final Spinner farmDateSpinner, final Spinner farmTypeSpinner, final ProgressBar progressBar, final ConstraintLayout rootLayout, final ConstraintLayout dateLayout, final ConstraintLayout farmTypeLayout) {
        this.farmDateSpinner = farmDateSpinner;
        this.farmTypeSpinner = farmTypeSpinner;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.dateLayout = dateLayout;
        this.farmTypeLayout = farmTypeLayout;
        this.ytWebView = rootLayout.findViewById(R.id.yt_web_view);
        this.continueBtn = rootLayout.findViewById(R.id.continueBtn);
        this.satInfoPartOneLayout = rootLayout.findViewById(R.id.sat_info_part_one_layout);
        this.satInfoPartTwoLayout = rootLayout.findViewById(R.id.sat_info_part_two_layout);
        this.satMap = rootLayout.findViewById(R.id.satMap);
        this.noCprPlaceholder = rootLayout.findViewById(R.id.no_cpr_placeholder);
        this.satPlaceholderLayout = rootLayout.findViewById(R.id.sat_placeholder_layout);
        this.mapOverlay = rootLayout.findViewById(R.id.go_to_farm_map_btn);
        this.weekSpinner = rootLayout.findViewById(R.id.crop_performance_report_week_tv);
        this.mapInfoLayout = rootLayout.findViewById(R.id.map_info_layout);
        this.stateLayout = rootLayout.findViewById(R.id.biotic_stress_layout);
        this.exportButton = rootLayout.findViewById(R.id.abiotic_stress_layout);
        this.detailsLayout = rootLayout.findViewById(R.id.nutritional_stress_layout);
        this.adviceButton = rootLayout.findViewById(R.id.call_advisor_layout);
        this.advisorText = rootLayout.findViewById(R.id.call_advisor_tv);
        this.vendorName = rootLayout.findViewById(R.id.vendor_name_tv);
        this.vendorPhone = rootLayout.findViewById(R.id.vendor_number_tv);
        this.abioticValue = rootLayout.findViewById(R.id.abiotic_stress_tv);
        this.bioticValue = rootLayout.findViewById(R.id.biotic_stress_tv);
        this.nutritionalValue = rootLayout.findViewById(R.id.nutritional_stress_tv);
        this.nextActivityBtn = rootLayout.findViewById(R.id.next_activity_btn);
        this.recommendedActivitiesHeading = rootLayout.findViewById(R.id.recommended_activities_heading);
        this.notesPager = rootLayout.findViewById(R.id.lookout_notes_rv);
        this.recommendedPager = rootLayout.findViewById(R.id.crop_calender_rv);
        // Copies the field assigned on the line above instead of looking the id up again, so it
        // must stay after the recommendedPager assignment.
        this.viewPager = this.recommendedPager;
        this.lookoutNotesLayout = rootLayout.findViewById(R.id.lookout_notes_layout);
        this.satInfoLayout = rootLayout.findViewById(R.id.sat_info_layout);
        this.contentLayout = rootLayout;
    }

    // Every listed view must exist; the first missing one is reported by its resource name.
    public static FarmDetailBinding bind(final View view) {
        // id is set to the view about to be tested before each test, so when a test fails it still
        // names that view. Control then falls through every closing brace to the throw. For
        // example, with abiotic_stress_heading present but abiotic_stress_layout absent, id holds
        // abiotic_stress_layout when the throw runs.
        int id = R.id.abiotic_stress_heading;
        // Each test casts the lookup result to the expected view class and compares it with null.
        // A result of another class throws ClassCastException here instead of reaching the
        // missing-view message. This heading, like the biotic and crop performance report
        // headings, is only tested and is kept by no field.
        if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.abiotic_stress_heading, view) != null) {
            id = R.id.abiotic_stress_layout;
            if ((LinearLayout)pi.ViewFinderShortcuts.f(R.id.abiotic_stress_layout, view) != null) {
                id = R.id.abiotic_stress_tv;
                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.abiotic_stress_tv, view) != null) {
                    id = R.id.biotic_stress_heading;
                    if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.biotic_stress_heading, view) != null) {
                        id = R.id.biotic_stress_layout;
                        if ((LinearLayout)pi.ViewFinderShortcuts.f(R.id.biotic_stress_layout, view) != null) {
                            id = R.id.biotic_stress_tv;
                            if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.biotic_stress_tv, view) != null) {
                                id = R.id.call_advisor_btn;
                                // call_advisor_btn must be present, yet neither bind nor the
                                // constructor keeps this ImageView.
                                if ((ImageView)pi.ViewFinderShortcuts.f(R.id.call_advisor_btn, view) != null) {
                                    id = R.id.call_advisor_layout;
                                    if ((ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.call_advisor_layout, view) != null) {
                                        id = R.id.call_advisor_tv;
                                        if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.call_advisor_tv, view) != null) {
                                            id = R.id.continueBtn;
                                            if ((TextView)pi.ViewFinderShortcuts.f(R.id.continueBtn, view) != null) {
                                                id = R.id.crop_calender_rv;
                                                if ((ViewPager2)pi.ViewFinderShortcuts.f(R.id.crop_calender_rv, view) != null) {
                                                    id = R.id.crop_performance_report_heading;
                                                    if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.crop_performance_report_heading, view) != null) {
                                                        id = R.id.crop_performance_report_week_tv;
                                                        if ((Spinner)pi.ViewFinderShortcuts.f(R.id.crop_performance_report_week_tv, view) != null) {
                                                            id = R.id.farmDateSpinner;
                                                            // The first of five views bind keeps in locals for
                                                            // the constructor, along with farmTypeSpinner,
                                                            // progressBar, dateLayout and farmTypeLayout. The
                                                            // cast root is the sixth argument.
                                                            final Spinner farmDateSpinner = (Spinner)pi.ViewFinderShortcuts.f(R.id.farmDateSpinner, view);
                                                            if (farmDateSpinner != null) {
                                                                id = R.id.farmTypeSpinner;
                                                                final Spinner farmTypeSpinner = (Spinner)pi.ViewFinderShortcuts.f(R.id.farmTypeSpinner, view);
                                                                if (farmTypeSpinner != null) {
                                                                    id = R.id.go_to_farm_map_btn;
                                                                    if ((FrameLayout)pi.ViewFinderShortcuts.f(R.id.go_to_farm_map_btn, view) != null) {
                                                                        // info_layout must exist although no field refers to
                                                                        // it. The same holds for the lookout notes
                                                                        // disclaimer and heading tested next.
                                                                        id = R.id.info_layout;
                                                                        if ((LinearLayout)pi.ViewFinderShortcuts.f(R.id.info_layout, view) != null) {
                                                                            id = R.id.lookout_notes_disclaimer;
                                                                            if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.lookout_notes_disclaimer, view) != null) {
                                                                                id = R.id.lookout_notes_heading;
                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.lookout_notes_heading, view) != null) {
                                                                                    id = R.id.lookout_notes_layout;
                                                                                    if ((ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.lookout_notes_layout, view) != null) {
                                                                                        id = R.id.lookout_notes_rv;
                                                                                        if ((RecyclerView)pi.ViewFinderShortcuts.f(R.id.lookout_notes_rv, view) != null) {
                                                                                            id = R.id.map_info_layout;
                                                                                            if ((ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.map_info_layout, view) != null) {
                                                                                                id = R.id.nearest_zallalia_partner_heading;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.nearest_zallalia_partner_heading, view) != null) {
                                                                                                // When several views are missing, only the first in
                                                                                                // this order is reported. With both
                                                                                                // next_activity_btn and no_cpr_placeholder absent,
                                                                                                // the chain stops at next_activity_btn and the
                                                                                                // message names it; no_cpr_placeholder is never
                                                                                                // tested.
                                                                                                id = R.id.next_activity_btn;
                                                                                                if ((FrameLayout)pi.ViewFinderShortcuts.f(R.id.next_activity_btn, view) != null) {
                                                                                                id = R.id.no_cpr_placeholder;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.no_cpr_placeholder, view) != null) {
                                                                                                // no_responsibility_tv here and
                                                                                                // recommended_activity_necessary_tv further down are
                                                                                                // required text views that no field keeps.
                                                                                                id = R.id.no_responsibility_tv;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.no_responsibility_tv, view) != null) {
                                                                                                id = R.id.nutritional_stress_heading;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.nutritional_stress_heading, view) != null) {
                                                                                                id = R.id.nutritional_stress_layout;
                                                                                                if ((LinearLayout)pi.ViewFinderShortcuts.f(R.id.nutritional_stress_layout, view) != null) {
                                                                                                id = R.id.nutritional_stress_tv;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.nutritional_stress_tv, view) != null) {
                                                                                                id = R.id.progressBar;
                                                                                                final ProgressBar progressBar = (ProgressBar)pi.ViewFinderShortcuts.f(R.id.progressBar, view);
                                                                                                if (progressBar != null) {
                                                                                                id = R.id.recommended_activities_heading;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.recommended_activities_heading, view) != null) {
                                                                                                id = R.id.recommended_activity_necessary_tv;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.recommended_activity_necessary_tv, view) != null) {
                                                                                                id = R.id.sat_info_layout;
                                                                                                if ((ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.sat_info_layout, view) != null) {
                                                                                                id = R.id.sat_info_part_one_layout;
                                                                                                if ((ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.sat_info_part_one_layout, view) != null) {
                                                                                                id = R.id.sat_info_part_two_layout;
                                                                                                if ((ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.sat_info_part_two_layout, view) != null) {
                                                                                                // The root is cast only after
                                                                                                // sat_info_part_two_layout has passed. A root that
                                                                                                // is not a ConstraintLayout therefore throws
                                                                                                // ClassCastException here even when every child
                                                                                                // before it exists, and the remaining ids are not
                                                                                                // tested.
                                                                                                final ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                                                                id = R.id.satMap;
                                                                                                if ((FragmentContainerView)pi.ViewFinderShortcuts.f(R.id.satMap, view) != null) {
                                                                                                id = R.id.sat_placeholder_layout;
                                                                                                if ((ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.sat_placeholder_layout, view) != null) {
                                                                                                id = R.id.textDate;
                                                                                                // Kept as dateLayout; textFarmType below becomes
                                                                                                // farmTypeLayout.
                                                                                                final ConstraintLayout dateLayout = (ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.textDate, view);
                                                                                                if (dateLayout != null) {
                                                                                                id = R.id.textFarmType;
                                                                                                final ConstraintLayout farmTypeLayout = (ConstraintLayout)pi.ViewFinderShortcuts.f(R.id.textFarmType, view);
                                                                                                if (farmTypeLayout != null) {
                                                                                                id = R.id.vendor_name_tv;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.vendor_name_tv, view) != null) {
                                                                                                id = R.id.vendor_number_tv;
                                                                                                if ((MaterialTextView)pi.ViewFinderShortcuts.f(R.id.vendor_number_tv, view) != null) {
                                                                                                // youtubLay, a CardView, is tested but no field
                                                                                                // keeps it. yt_web_view, tested last, is the view
                                                                                                // ytWebView holds.
                                                                                                id = R.id.youtubLay;
                                                                                                if ((CardView)pi.ViewFinderShortcuts.f(R.id.youtubLay, view) != null) {
                                                                                                id = R.id.yt_web_view;
                                                                                                if ((WebView)pi.ViewFinderShortcuts.f(R.id.yt_web_view, view) != null) {
                                                                                                // Reached only when every test above passed. The
                                                                                                // constructor receives the five kept locals plus the
                                                                                                // cast root.
                                                                                                return new FarmDetailBinding(farmDateSpinner, farmTypeSpinner, progressBar, rootLayout, dateLayout, farmTypeLayout);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed test. getResourceName turns the int in id into its full
        // resource name for the message, and would itself throw Resources.NotFoundException for an
        // id the resources do not know.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
