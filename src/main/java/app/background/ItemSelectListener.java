/*
 * Handles a row click in an AdapterView for one of five screens chosen by kind, casting host to
 * that screen's activity and items to its element type. The clicked position is used directly as
 * an index into items. Depending on kind, it fills the store card of ExVisitStartActivity, reloads
 * products for a category, or stores the chosen string or provider id in a field of the activity.
 */
package app.background;

import com.bumptech.glide.Glide;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.MainContentBinding;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.DroneProvider;
import com.zallalia.data.model.StoreItem;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the screen: 0 ExVisitStartActivity, 1 MeldaNexActivity, 2 ExSoilTestingActivity, 3
     * DroneSprayingActivity, and any other value PurchaseServiceActivity; a host of another class
     * throws ClassCastException at the cast.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity host;
    public final List items;

    /**
     * items is stored as given, not copied, so later changes to that list are seen at click time.
     */
    public ItemSelectListener(androidx.appcompat.app.AppCompatActivity host, ArrayList items,int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int kind = this.kind;
        List items = this.items;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        switch (kind) {
            case 0:
                ExVisitStartActivity activity = (ExVisitStartActivity) host;
                List<StoreItem> storeList = (ArrayList) items;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(storeList, "$storeList");

                // The row's id becomes the activity's visitNumber even if no selected crop matches
                // it below, and it may be null.
                Integer selectedVisitNumber = storeList.get(position).getId();
                activity.visitNumber = selectedVisitNumber;

                // Every store in selectedCrops whose id equals the chosen one rewrites the same
                // card, so with duplicate ids the last match wins; with no match the card is left
                // as it was, and areEqual treats two null ids as equal.
                for (Iterator iterator = activity.selectedCrops.iterator(); iterator.hasNext(); ) {
                    Object element = iterator.next();
                    StoreItem store = (StoreItem) element;
                    if (Intrinsics.areEqual(store.getId(), selectedVisitNumber)) {
                        MainContentBinding binding = activity.getBinding();
                        binding.cardView.setVisibility(View.VISIBLE);

                        ((com.bumptech.glide.RequestBuilder) Glide.with(activity).load(store.getImageUrl()).placeholder(R.drawable.feedback_placeholder)).into((CircleImageView) binding.profileImage);
                        binding.labelThree.setText(store.getName());
// Set phone number
                        binding.textPhone.setText("+" + store.getPhoneCode() + " " + store.getPhone());

// Set address
                        String address = store.getAddress1();
                        // A null address is shown as empty text, and the address line is hidden
                        // along with the map icon.
                        if (address == null) address = "";
                        binding.labelFive.setText(address);
                        binding.labelFive.setVisibility(store.getAddress1() != null ? View.VISIBLE : View.GONE);

// Set map icon visibility
                        ImageView mapIcon = (ImageView) binding.imageView18;
                        Intrinsics.checkNotNullExpressionValue(mapIcon, "imageView18");
                        mapIcon.setVisibility(store.getAddress1() != null ? View.VISIBLE : View.GONE);
                    }
                }
                return;
            case 1:
                MeldaNexActivity activity2 = (MeldaNexActivity) host;
                List<CategoryItem> serviceList = (ArrayList) items;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(serviceList, "$serviceList");
                String nameString = serviceList.get(position).getName();
                // Lowercasing and then comparing case-sensitively to "all" makes any casing of
                // "All" select category 0; a null name never equals "all" and falls through to the
                // id.
                String lowerName = nameString != null ? nameString.toLowerCase() : null;
                Integer categoryId;
                boolean isAll = StringsKt.equals(lowerName, "all", false);
                if (!isAll) {
                    Integer itemId = serviceList.get(position).getId();
                    if (itemId != null) {
                        // A null id leaves categoryId null, and that null becomes the sort order
                        // passed to loadProducts.
                        categoryId = Integer.valueOf(itemId.intValue());
                    } else {
                        categoryId = null;
                    }
                } else {
                    categoryId = Integer.valueOf(0);
                }
                activity2.sortOrder = categoryId;
                activity2.selectedTitle = serviceList.get(position).getName();
                // sortOrder and selectedTitle are set before the reload, so loadProducts sees the
                // new values.
                activity2.loadProducts((String)null, activity2.sortOrder);
                return;
            case 2:
                ExSoilTestingActivity activity3 = (ExSoilTestingActivity) host;
                List<String> soilType = (ArrayList)items;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(soilType, "$soilType");
                // The chosen entry replaces areaType, and nothing further is triggered here.
                activity3.areaType = (String)soilType.get(position);
                return;

            case 3 :
                DroneSprayingActivity droneSprayingActivity = (DroneSprayingActivity) host;
                List<DroneProvider> providers = (List) items;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                Intrinsics.checkNotNullParameter(providers, "$providers");
                // The provider's id, possibly null, is stored in the activity's cropId, and
                // nothing is reloaded.
                droneSprayingActivity.cropId = providers.get(position).getId();
                return;

            // Any kind other than 0 to 3 is treated as the purchase-service screen, and the chosen
            // string becomes its soilType.
            default : {
                PurchaseServiceActivity purchaseServiceActivity = (PurchaseServiceActivity) host;
                List<String> soilType2 = (ArrayList)items;
                Intrinsics.checkNotNullParameter(purchaseServiceActivity, "this$0");
                Intrinsics.checkNotNullParameter(soilType2, "$soilType");
                purchaseServiceActivity.soilType = (String)soilType2.get(position);
                return;
            }
        }
    }
}
