/*
 * Binds the add-address form's views once, at construction, by looking each id up under the root
 * view and keeping the results in final fields. Callers either inflate the layout through the
 * factory or pass a view they already inflated, then reach the form fields and the back and save
 * buttons through these fields. Every field is typed as a plain View, so a handler casts it to the
 * widget type it needs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Hand-written view binding of the add-address form (activity_add_address). The state, district and
 * city fields are reached under two names each (state and stateInput, ...), as its handlers use both.
 */
public final class ActivityAddAddressBinding {
    public final ViewGroup root;
    public final View backButton;
    public final View name;
    public final View phone;
    public final View address;
    public final View state;
    public final View district;
    public final View city;
    public final View stateInput;
    public final View districtInput;
    public final View cityInput;
    public final View taluk;
    public final View pinCode;
    public final View textLocation;
    public final View checkBox;
    public final View saveButton;

    public ActivityAddAddressBinding(View view) {
        this.root = (ViewGroup) view;
        this.backButton = view.findViewById(R.id.imgBack);
        this.name = view.findViewById(R.id.name);
        this.phone = view.findViewById(R.id.phone);
        this.address = view.findViewById(R.id.address);
        this.state = view.findViewById(R.id.state);
        this.district = view.findViewById(R.id.district);
        this.city = view.findViewById(R.id.city);
        // These three aliases copy the references instead of looking the ids up again, so
        // stateInput and state are the same object, and a change made through one shows through
        // the other.
        this.stateInput = this.state;
        this.districtInput = this.district;
        this.cityInput = this.city;
        this.taluk = view.findViewById(R.id.taluk);
        this.pinCode = view.findViewById(R.id.pinCode);
        this.textLocation = view.findViewById(R.id.textLocation);
        this.checkBox = view.findViewById(R.id.checkBox);
        this.saveButton = view.findViewById(R.id.btnSave);
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return new ActivityAddAddressBinding(inflater.inflate(R.layout.activity_add_address, null, false));
    }
}
