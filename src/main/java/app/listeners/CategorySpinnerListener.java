/*
 * Reacts to a pick in one of the store-visit dropdowns, with the branch chosen by the position
 * value fixed at construction: 0 handles payment mode, 1 handles visit type, and any other value
 * handles payment source. Each branch reads the ItemsCategory at the picked index from the shared
 * list and writes its id into a public field of StoreVisitActivity. The first two branches also
 * change which parts of the activity's binding are visible. The payment-mode branch can also
 * trigger loadPaymentSources, which feeds the dropdown a third instance of this listener serves.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.data.model.ItemsCategory;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategorySpinnerListener implements AdapterView.OnItemClickListener {
    /**
     * Chooses the switch branch, not a list index; inside onItemClick the parameter of the same
     * name shadows it, so only this.position means this field.
     */
    public final int position;
    public final StoreVisitActivity activity;
    /**
     * Raw list read as ItemsCategory; the clicked index is used on it directly, so it must hold
     * the same items in the same order as the dropdown's adapter.
     */
    public final ArrayList categoryList;

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Stays null when the item's name is null; no comparison below then matches, so only the
        // id is stored and visibility is left as it was.
        String lowerCase = null;
        switch (this.position) {
            case 0:
                this.activity.paymentModeId=(((ItemsCategory) this.categoryList.get(position)).getId());
                String name = ((ItemsCategory) this.categoryList.get(position)).getName();
                if (name != null) {
                    Locale rootLocale = Locale.ROOT;
                    // Locale.ROOT keeps the lowercasing independent of the device language, so a
                    // name such as "CASH" always becomes "cash".
                    String lowerName = name.toLowerCase(rootLocale);
                    lowerCase = lowerName;
                }

                // Only an exact, case-insensitive "cash" gets here; it hides the cheque and
                // payment-source views and clears paymentSourceId, so no source from an earlier
                // pick stays set.
                if (Intrinsics.areEqual(lowerCase, "cash")) {
                    this.activity.getBinding().chequeLayout.setVisibility(View.GONE);
                    this.activity.getBinding().paymentSourceLabel.setVisibility(View.GONE);
                    this.activity.getBinding().paymentSourceDropdown.setVisibility(View.GONE);
                    this.activity.paymentSourceId=null;
                } else {
                    String secondName = ((ItemsCategory) this.categoryList.get(position)).getName();
                    if (secondName != null) {
                        Locale rootLocale = Locale.ROOT;
                        String lowerName = secondName.toLowerCase(rootLocale);
                        lowerCase = lowerName;
                    }

                    // Both spellings lead to the same bank-source setup; loadPaymentSources is
                    // called with 1 here and 2 for wallet, and only that argument differs between
                    // the two loads.
                    if (Intrinsics.areEqual(lowerCase, "cheque") || Intrinsics.areEqual(lowerCase, "chaque")) {
                        this.activity.getBinding().chequeLayout.setVisibility(View.VISIBLE);
                        this.activity.getBinding().paymentSourceDropdown.setVisibility(View.VISIBLE);
                        this.activity.getBinding().paymentSourceLabel.setVisibility(View.VISIBLE);
                        this.activity.getBinding().paymentSourceLabel.setText("Bank Name");
                        this.activity.loadPaymentSources(1);
                    } else {
                        String thirdName = ((ItemsCategory) this.categoryList.get(position)).getName();
                        if (thirdName != null) {
                            Locale rootLocale = Locale.ROOT;
                            String lowerName = thirdName.toLowerCase(rootLocale);
                            lowerCase = lowerName;
                        }

                        // A name matching none of cash, cheque or wallet changes no visibility, so
                        // the layout from the previous pick remains.
                        if (Intrinsics.areEqual(lowerCase, "wallet")) {
                            this.activity.getBinding().chequeLayout.setVisibility(View.GONE);
                            this.activity.getBinding().paymentSourceDropdown.setVisibility(View.VISIBLE);
                            this.activity.getBinding().paymentSourceLabel.setVisibility(View.VISIBLE);
                            this.activity.getBinding().paymentSourceLabel.setText("Wallet Type");
                            this.activity.loadPaymentSources(2);
                        }
                    }
                }
                break;
            case 1:
                this.activity.visitTypeId=(((ItemsCategory) this.categoryList.get(position)).getId());
                // String.valueOf turns a null name into "null" rather than throwing; unlike case
                // 0, this branch lowercases with the device's default locale.
                String categoryName = String.valueOf(((ItemsCategory) this.categoryList.get(position)).getName());
                Locale defaultLocale = Locale.getDefault();
                String lowerCategoryName = categoryName.toLowerCase(defaultLocale);
                // A substring test, so "Payment Collection" shows the collection layout and hides
                // products; any name without "collection" does the reverse.
                if (StringsKt.contains(lowerCategoryName, "collection", false)) {
                    View it = this.activity.getBinding().layCollection;
                    it.setVisibility(View.VISIBLE);
                    View layProducts = this.activity.getBinding().layProducts;
                    layProducts.setVisibility(View.GONE);
                } else {
                    View it = this.activity.getBinding().layCollection;
                    it.setVisibility(View.GONE);
                    View layProducts = this.activity.getBinding().layProducts;
                    layProducts.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Every position value other than 0 and 1 lands here and only stores the id, with
                // no change to the layout.
                this.activity.paymentSourceId=(((ItemsCategory) this.categoryList.get(position)).getId());
        }
    }

    public CategorySpinnerListener(StoreVisitActivity activity,ArrayList categoryList,int position){
        this.position=position;
        this.activity=activity;
        this.categoryList=categoryList;
    }
}
