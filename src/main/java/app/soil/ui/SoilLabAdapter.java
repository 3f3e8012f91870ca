/*
 * Non-paged RecyclerView adapter listing soil-testing labs from a given list, with single
 * selection. Each bind writes the lab's name and address, checks the box only on selectedPosition
 * and attaches three LabAddressClickListener instances. Selecting a lab reports it through
 * onLabSelected, while the edit text reports it through onDetailsClick.
 */
package app.soil.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.ExSoliTestLab;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.criyagen.R;

import app.actions.HeaderItemBinding;
import app.callbacks.ActionHandler;
import app.executive.visit.CommonUtils;
import app.renrodex.EvvoMexCallback;
import app.util2.AppUtils;
import views.ViewFinder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SoilLabAdapter extends RecyclerView.Adapter<LabViewHolder> {
    public final Context context;
    /**
     * Starts at the int default 0, so the first row is checked before the user picks one. For
     * example, three labs show row 0 checked.
     */
    public int selectedPosition;
    /**
     * Set to ActionHandler.soilLabHandler for every instance, unlike onLabSelected, which the
     * caller supplies.
     */
    public final Function1 onDetailsClick = ActionHandler.soilLabHandler;
    public final Function1 onLabSelected;
    /**
     * Indexed by adapter position. Its size is the item count, and each element is cast to
     * ExSoliTestLab when bound.
     */
    public final List labs;

    public SoilLabAdapter(ExSoilTestingActivity exSoilTestingActivity, List list, EvvoMexCallback evvoMexCallback) {
        this.onLabSelected = evvoMexCallback;
        this.context = exSoilTestingActivity;
        this.labs = list;
    }

    public final int getItemCount() {
        return this.labs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(LabViewHolder labViewHolder, int i) {
        LabViewHolder labViewHolder2 = labViewHolder;
        Intrinsics.checkNotNullParameter(labViewHolder2, "holder");
        HeaderItemBinding headerItemBinding = labViewHolder2.binding;
        ((TextView) headerItemBinding.nameText).setText(((ExSoliTestLab) this.labs.get(i)).getName());
        TextView addressText = (TextView) headerItemBinding.addressText;
        String phone = ((ExSoliTestLab) this.labs.get(i)).getPhone();
        String address1 = ((ExSoliTestLab) this.labs.get(i)).getAddress1();
        String address2 = ((ExSoliTestLab) this.labs.get(i)).getAddress2();
        String taluk = ((ExSoliTestLab) this.labs.get(i)).getTaluk();
        String city = ((ExSoliTestLab) this.labs.get(i)).getCity();
        String district = ((ExSoliTestLab) this.labs.get(i)).getDistrict();
        String state = ((ExSoliTestLab) this.labs.get(i)).getState();
        String country = ((ExSoliTestLab) this.labs.get(i)).getCountry();
        String pincode = ((ExSoliTestLab) this.labs.get(i)).getPincode();
        // The address text starts with the phone number, a newline, then address1 and address2
        // joined by ", ". StringBuilder writes any null part as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(phone);
        sb.append("\n");
        sb.append(address1);
        sb.append(", ");
        sb.append(address2);
        // The two CommonUtils.appendAll calls and AppUtils.appendFourStrings receive taluk and
        // city, district and state, then country and pincode, each with their separators. The
        // string returned by appendFourStrings becomes the address text.
        CommonUtils.appendAll(sb, "\n", taluk, ", ", city);
        CommonUtils.appendAll(sb, ", ", district, ", ", state);
        // After this, the checkbox is checked only on selectedPosition and fresh listeners are
        // attached on every bind, so each listener's captured position is the row now shown.
        addressText.setText(AppUtils.appendFourStrings(sb, "\n", country, " - ", pincode));
        ((CheckBox) headerItemBinding.checkBox).setChecked(this.selectedPosition == i);
        ((TextView) headerItemBinding.addressText).setOnClickListener(new LabAddressClickListener(this, i, 0));
        ((CheckBox) headerItemBinding.checkBox).setOnClickListener(new LabAddressClickListener(this, i, 1));
        ((TextView) headerItemBinding.editText).setOnClickListener(new LabAddressClickListener(this, i, 2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final LabViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates against the parent without attaching, as RecyclerView requires. Each required
        // view is then looked up, and i2 tracks the ID being sought.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_ex_soil_test_lab_address, viewGroup, false);
        int i2 = R.id.imageView28;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(R.id.imageView28, view);
        if (checkBox != null) {
            i2 = R.id.textEdit;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textEdit, view);
            if (textView != null) {
                i2 = R.id.textUAddress;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textUAddress, view);
                if (textView2 != null) {
                    i2 = R.id.textUName;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textUName, view);
                    if (textView3 != null) {
                        HeaderItemBinding headerItemBinding = new HeaderItemBinding((ConstraintLayout) view, checkBox, textView, textView2, textView3, 8);
                        return new LabViewHolder(headerItemBinding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception names that view's resource.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
