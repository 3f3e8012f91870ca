/*
 * Reacts to a crop being picked in a spinner on one of four screens. It stores the crop name in
 * that screen and, when the name is non-empty, fills the screen's stress spinner with five fixed
 * stress types. The selected position is looked up in items, so items must line up with the crop
 * spinner's adapter. Each branch sets the adapter, selects the first entry, then attaches a new
 * listener built from h2_2 with a per-screen number. The farmer profile branch also starts a geo
 * data load for the chosen crop.
 */
package app.background;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.h2_2;
import androidx.appcompat.widget.n4_2;

import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.criyagen.R;

import app.farm.ui.FarmerProfileFragment;
import app.ui.binding.FarmDetailBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Item-selected listener for a crop spinner, shared by four screens. kind decides what itemList is
 * cast to: 0 is ExVisitStartActivity, 1 is FarmerProfileFragment, 2 is ZalvaRoActivity, and
 * any other value is ZaldeVioOldFlowActivity. If kind and the object do not match, the first
 * selection fails with ClassCastException.
 */
public final class StressSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction and read on every selection. The class comment lists which screen type
     * each value expects itemList to be.
     */
    public final int kind;
    /**
     * The owning screen, stored as Object and cast on each selection. It stays referenced for as
     * long as the spinner keeps this listener.
     */
    public final Object itemList;
    /**
     * Raw list indexed by the selected position. An entry that is not a String fails the cast, and
     * a position past its end throws IndexOutOfBoundsException.
     */
    public final ArrayList items;

    /**
     * Arguments are kind, the screen and the crop list, stored as given with no checks.
     */
    public StressSpinnerListener(int i, Object obj, ArrayList arrayList) {
        this.kind = i;
        this.itemList = obj;
        this.items = arrayList;
    }

    /**
     * Both adapterView and view must be non-null, or the null check throws before the screen is
     * touched. The picked name is written to the screen before it is tested, so choosing an empty
     * entry clears the stored name but leaves the stress spinner as it was.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // A local, so it starts false on every call. It turns true only when the picked entry is
        // null or has length 0.
        boolean isEmpty = false;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                Intrinsics.checkNotNullParameter(view, "view");
                ExVisitStartActivity exVisitStartActivity = (ExVisitStartActivity) this.itemList;
                // Example: with items ["Rice", ""], position 0 stores "Rice" and refills the
                // stress spinner, while position 1 stores "" and returns with nothing else
                // changed.
                String str = (String) this.items.get(i);
                exVisitStartActivity.cropName = str;
                if (str == null || str.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    // Vegetation is index 0, so it is the entry that setSelection(0) picks just
                    // below.
                    ArrayList stressTypes = CollectionsKt.arrayListOf(new String[]{"Vegetation", "Moisture", "Biotic Stress", "Abiotic Stress", "Nutrient Stress"});
                    Context applicationContext = exVisitStartActivity.getApplicationContext();
                    // If the application context is null, the adapter is null and the spinner is
                    // cleared instead of filled.
                    ArrayAdapter arrayAdapter = applicationContext != null ? new ArrayAdapter(applicationContext, R.layout.layout_spinner_item, stressTypes) : null;
                    ((FarmDetailBinding) exVisitStartActivity.getBinding().farmDetailLayout).farmTypeSpinner.setAdapter(arrayAdapter);
                    ((FarmDetailBinding) exVisitStartActivity.getBinding().farmDetailLayout).farmTypeSpinner.setSelection(0);
                    ((FarmDetailBinding) exVisitStartActivity.getBinding().farmDetailLayout).farmTypeSpinner.setOnItemSelectedListener(new h2_2(3, exVisitStartActivity));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                Intrinsics.checkNotNullParameter(view, "view");
                FarmerProfileFragment farmerProfileFragment = (FarmerProfileFragment) this.itemList;
                // In this branch the crop name is kept in the fragment field named userToken, and
                // that field is what gets tested and passed on.
                farmerProfileFragment.userToken = (String) this.items.get(i);
                String str2 = farmerProfileFragment.userToken;
                if (str2 == null || str2.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    ArrayList stressTypes2 = CollectionsKt.arrayListOf(new String[]{"Vegetation", "Moisture", "Biotic Stress", "Abiotic Stress", "Nutrient Stress"});
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context when the selection arrives.
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(farmerProfileFragment.requireContext(), R.layout.layout_spinner_item, stressTypes2);
                    ((FarmDetailBinding) farmerProfileFragment.getBinding().farmDetailLayout).farmTypeSpinner.setAdapter(arrayAdapter2);
                    ((FarmDetailBinding) farmerProfileFragment.getBinding().farmDetailLayout).farmTypeSpinner.setSelection(0);
                    ((FarmDetailBinding) farmerProfileFragment.getBinding().farmDetailLayout).farmTypeSpinner.setOnItemSelectedListener(new h2_2(4, farmerProfileFragment));
                    // Runs only after the stress spinner is set up, and passes the stored crop
                    // name together with the literal "I001".
                    FarmerProfileFragment.loadGeoJsonData(farmerProfileFragment, farmerProfileFragment.userToken, "I001");
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                Intrinsics.checkNotNullParameter(view, "view");
                ZalvaRoActivity zalvaRoActivity = (ZalvaRoActivity) this.itemList;
                zalvaRoActivity.selectedCropName = (String) this.items.get(i);
                String str3 = zalvaRoActivity.selectedCropName;
                if (str3 == null || str3.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    ArrayList stressTypes3 = CollectionsKt.arrayListOf(new String[]{"Vegetation", "Moisture", "Biotic Stress", "Abiotic Stress", "Nutrient Stress"});
                    // Uses the activity itself as the adapter context, so unlike branch 0 and
                    // default there is no null-adapter case here.
                    ArrayAdapter arrayAdapter3 = new ArrayAdapter(zalvaRoActivity, R.layout.layout_spinner_item, stressTypes3);
                    ((FarmDetailBinding) zalvaRoActivity.getBinding().farmDetailLayout).farmTypeSpinner.setAdapter(arrayAdapter3);
                    ((FarmDetailBinding) zalvaRoActivity.getBinding().farmDetailLayout).farmTypeSpinner.setSelection(0);
                    ((FarmDetailBinding) zalvaRoActivity.getBinding().farmDetailLayout).farmTypeSpinner.setOnItemSelectedListener(new h2_2(5, zalvaRoActivity));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                Intrinsics.checkNotNullParameter(view, "view");
                // Any kind other than 0, 1 or 2 lands here, so the cast throws if itemList is not
                // a ZaldeVioOldFlowActivity.
                ZaldeVioOldFlowActivity zaldeVioOldFlowActivity = (ZaldeVioOldFlowActivity) this.itemList;
                String str4 = (String) this.items.get(i);
                zaldeVioOldFlowActivity.selectedCropName = str4;
                if (str4 == null || str4.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    ArrayList stressTypes4 = CollectionsKt.arrayListOf(new String[]{"Vegetation", "Moisture", "Biotic Stress", "Abiotic Stress", "Nutrient Stress"});
                    Context applicationContext2 = zaldeVioOldFlowActivity.getApplicationContext();
                    // On this screen the stress spinner is field d of the n4_2 binding rather than
                    // farmTypeSpinner. A null application context again leaves it with a null
                    // adapter.
                    ArrayAdapter arrayAdapter4 = applicationContext2 != null ? new ArrayAdapter(applicationContext2, R.layout.layout_spinner_item, stressTypes4) : null;
                    ((Spinner) ((n4_2) zaldeVioOldFlowActivity.getBinding().stressSpinnerLayout).d).setAdapter(arrayAdapter4);
                    ((Spinner) ((n4_2) zaldeVioOldFlowActivity.getBinding().stressSpinnerLayout).d).setSelection(0);
                    ((Spinner) ((n4_2) zaldeVioOldFlowActivity.getBinding().stressSpinnerLayout).d).setOnItemSelectedListener(new h2_2(6, zaldeVioOldFlowActivity));
                    return;
                }
                return;
        }
    }

    /**
     * No-op: losing the selection leaves the stored name and the stress spinner unchanged.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
