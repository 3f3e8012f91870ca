/*
 * Wraps the store visit screen's views: inflate builds activity_store_visit and bind wraps a tree
 * already built, both through one constructor that looks each id up and keeps the result in final
 * fields. Several ids are stored in two or three fields, so those fields name one shared view
 * object, and a change made through one name, such as its text, adapter or visibility, shows
 * through the others.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_store_visit: the store visit: its timer and stop button, the visit purpose, a collection (mode, bank or wallet, cheque number, amount, remarks) or the products ordered (the visit cart), and the visit note.
 * The handlers reach one view under several names: the purpose (textPurpose, visitCat, visitTypeDropdown), the
 * collection mode (textCollectionMode, collectionMode, paymentModeDropdown), the bank or wallet (textBank,
 * paymentSourceDropdown, its label textBankLabel, paymentSourceLabel), the cheque fields (groupCheque, chequeLayout)
 * and the products ordered (recyclerCart, productList).
 */
public final class ActivityStoreVisitBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView imgBack;
    public final android.widget.TextView textTitle;
    public final android.widget.Chronometer chronometer;
    public final android.widget.LinearLayout stopLay;
    public final com.zallalia.util.CustomAutoCompleteTextView visitTypeDropdown;
    public final com.zallalia.util.CustomAutoCompleteTextView textPurpose;
    public final com.zallalia.util.CustomAutoCompleteTextView visitCat;
    public final android.widget.LinearLayout layCollection;
    public final com.zallalia.util.CustomAutoCompleteTextView paymentModeDropdown;
    public final com.zallalia.util.CustomAutoCompleteTextView collectionMode;
    public final com.zallalia.util.CustomAutoCompleteTextView textCollectionMode;
    public final android.widget.TextView paymentSourceLabel;
    public final com.zallalia.util.CustomAutoCompleteTextView paymentSourceDropdown;
    public final android.widget.TextView textBankLabel;
    public final com.zallalia.util.CustomAutoCompleteTextView textBank;
    public final android.widget.LinearLayout chequeLayout;
    public final android.widget.LinearLayout groupCheque;
    public final android.widget.EditText textCheque;
    public final android.widget.EditText textAmount;
    public final android.widget.EditText textRemarks;
    public final android.widget.LinearLayout layProducts;
    public final android.widget.TextView textProducts;
    public final android.widget.TextView textAddProducts;
    public final androidx.recyclerview.widget.RecyclerView productList;
    public final androidx.recyclerview.widget.RecyclerView recyclerCart;
    public final android.widget.TextView textCheckout;
    public final androidx.cardview.widget.CardView cardView3;
    public final android.widget.TextView text4;
    public final android.widget.EditText textNote;
    public final android.widget.Button btnSubmit;

    private ActivityStoreVisitBinding(View root) {
        // The root must be a LinearLayout, or the cast throws ClassCastException before any view
        // is looked up.
        this.root = (android.widget.LinearLayout) root;
        imgBack = root.findViewById(R.id.imgBack);
        textTitle = root.findViewById(R.id.textTitle);
        chronometer = root.findViewById(R.id.chronometer);
        stopLay = root.findViewById(R.id.stopLay);
        // visitTypeDropdown, textPurpose and visitCat all look up textPurpose, so they hold the
        // same view; the explicit casts match the field type, while textPurpose relies on
        // findViewById's generic return.
        visitTypeDropdown = (com.zallalia.util.CustomAutoCompleteTextView) root.findViewById(R.id.textPurpose);
        textPurpose = root.findViewById(R.id.textPurpose);
        visitCat = (com.zallalia.util.CustomAutoCompleteTextView) root.findViewById(R.id.textPurpose);
        layCollection = root.findViewById(R.id.layCollection);
        // Three fields for the textCollectionMode view; the cast throws ClassCastException if that
        // id is not a CustomAutoCompleteTextView, and all three are null if the layout lacks the
        // id.
        paymentModeDropdown = (com.zallalia.util.CustomAutoCompleteTextView) root.findViewById(R.id.textCollectionMode);
        collectionMode = (com.zallalia.util.CustomAutoCompleteTextView) root.findViewById(R.id.textCollectionMode);
        textCollectionMode = root.findViewById(R.id.textCollectionMode);
        // paymentSourceLabel and textBankLabel share the textBankLabel view, and
        // paymentSourceDropdown and textBank share textBank.
        paymentSourceLabel = (android.widget.TextView) root.findViewById(R.id.textBankLabel);
        paymentSourceDropdown = (com.zallalia.util.CustomAutoCompleteTextView) root.findViewById(R.id.textBank);
        textBankLabel = root.findViewById(R.id.textBankLabel);
        textBank = root.findViewById(R.id.textBank);
        // chequeLayout and groupCheque are one view, so hiding the cheque fields through either
        // name hides them for both.
        chequeLayout = (android.widget.LinearLayout) root.findViewById(R.id.groupCheque);
        groupCheque = root.findViewById(R.id.groupCheque);
        textCheque = root.findViewById(R.id.textCheque);
        textAmount = root.findViewById(R.id.textAmount);
        textRemarks = root.findViewById(R.id.textRemarks);
        layProducts = root.findViewById(R.id.layProducts);
        textProducts = root.findViewById(R.id.textProducts);
        textAddProducts = root.findViewById(R.id.textAddProducts);
        // productList and recyclerCart are one RecyclerView; setting an adapter or layout manager
        // through one replaces what was set through the other.
        productList = root.findViewById(R.id.recyclerCart);
        recyclerCart = root.findViewById(R.id.recyclerCart);
        textCheckout = root.findViewById(R.id.textCheckout);
        cardView3 = root.findViewById(R.id.cardView3);
        text4 = root.findViewById(R.id.text4);
        textNote = root.findViewById(R.id.textNote);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * For a tree inflated elsewhere; it must contain these ids, as nothing checks that a lookup
     * found a view.
     */
    public static ActivityStoreVisitBinding bind(View root) {
        return new ActivityStoreVisitBinding(root);
    }

    public static ActivityStoreVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStoreVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; with attachToRoot false the call returns the
        // new view, which is added below when asked.
        View root = inflater.inflate(R.layout.activity_store_visit, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityStoreVisitBinding(root);
    }
}
