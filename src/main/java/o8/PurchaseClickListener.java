/*
 * Handles taps on the purchase-service screen, and the action code given at construction picks the
 * behaviour. Codes 0 and 1 go back, code 2 opens a date picker set to today, and code 3 opens a
 * searchable country picker dialog. Any other code validates the form and, if every check passes,
 * starts the payment-token request. The picker lists the activity's selectedCrops, and the request
 * reads the crop and lab recorded by CropSelectionHandler. PurchaseObserver with action 3 receives
 * the request's result and continues the payment flow.
 */
package o8;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.EvvoMexLab;
import com.zallalia.data.model.EvvoMexPlan;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.bumptech.glide.ColorStateListReader;
import com.criyagen.R;

import app.sync.PlanPaymentTokenCoroutine;
import app.sync.ZaldeVioViewModel;

import toast.ToastUtils;

import kotlinx.coroutines.Dispatchers;

import java.util.Calendar;

import app.addprofile.ClickActionHandler;
import app.addprofile.MultiTextWatcher;

import app.common.CountryAdapter;

import app.adapters.DatePickerListener;

import views.ViewFinder;

import callbacks.CallbackLambda;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseServiceActivity activity;

    @Override
    public final void onClick(View view) {
        // Every branch works on this one activity, and the Kotlin null checks below throw if it
        // was constructed with null.
        PurchaseServiceActivity this$0 = this.activity;
        switch (this.action) {
            case 0:
                final int i1 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            case 1:
                final int i2 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            case 2:
                final int i3 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // picker opens on the current date. DatePickerListener with code 6 handles the
                // chosen date.
                final int get = calendar.get(1);
                final int get1 = calendar.get(2);
                final int get2 = calendar.get(5);
                new DatePickerDialog(this$0, new DatePickerListener(this$0, 6), get, get1, get2).show();
                return;
            case 3:
                final int i4 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is kept in a Ref holder so that the close handler and the country
                // callback built below share the same reference, including the null set on
                // failure.
                final Ref.ObjectRef dialog = new Ref.ObjectRef();
                // Uses the full-screen black theme; the window background is then made transparent
                // so the inflated layout sets the look.
                dialog.element = new Dialog(this$0, android.R.style.Theme_Black);
                try {
                    ((Dialog) dialog.element).setCancelable(true);
                    final Dialog dialog2 = (Dialog) dialog.element;
                    if (dialog2 != null) {
                        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                        // setContentView, which is why this step comes first.
                        dialog2.requestWindowFeature(1);
                    }
                    final Dialog dialog3 = (Dialog) dialog.element;
                    if (dialog3 != null) {
                        final Window window = dialog3.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    final LayoutInflater from = LayoutInflater.from(this$0);
                    Intrinsics.checkNotNullExpressionValue(from, "from(this)");
                    final View inflate = from.inflate(R.layout.dialog_country_picker, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layo…log_country_picker, null)");
                    final RecyclerView recyclerView = (RecyclerView)inflate.findViewById(R.id.recCountries);
                    ((ImageView)inflate.findViewById(R.id.close)).setOnClickListener(new ClickActionHandler(22, dialog));
                    final Ref.ObjectRef countryAdapter = new Ref.ObjectRef();
                    // The list passed here is the one that PurchaseObserver action 1 stores from
                    // the settings response's countries. Row selections go to CallbackLambda code
                    // 11 along with the shared dialog holder.
                    countryAdapter.element = new CountryAdapter(this$0.selectedCrops, new CallbackLambda(11, this$0, dialog));
                    recyclerView.setAdapter((RecyclerView.Adapter)countryAdapter.element);
                    ((EditText)inflate.findViewById(R.id.search)).addTextChangedListener(new MultiTextWatcher(this$0, countryAdapter, 3));
                    final Dialog dialog4 = (Dialog) dialog.element;
                    if (dialog4 != null) {
                        dialog4.setContentView(inflate);
                    }
                    final Dialog dialog5 = (Dialog) dialog.element;
                    if (dialog5 != null) {
                        dialog5.show();
                    }
                }
                catch (Exception ex) {
                    // Any failure while building or showing the dialog is swallowed and leaves the
                    // shared holder null.
                    dialog.element = null;
                }
                final Dialog value = (Dialog) dialog.element;
                return;
            default:
                final int i5 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int n;
                // Validation runs every check without stopping at the first failure, so all three
                // toast messages can appear together. A crop id of null or 0 counts as no crop
                // chosen.
                if (this$0.selectedCropId != null && this$0.selectedCropId.intValue() != 0) {
                    n = 1;
                }
                else {
                    ToastUtils.makeToast(this$0, "Please select your crop", 0, 3).show();
                    n = 0;
                }
                final String soilType = this$0.soilType;
                // A null or empty soil type fails the check.
                if (soilType == null || soilType.length() == 0) {
                    ToastUtils.makeToast(this$0, "Please select your soil type", 0, 3).show();
                    n = 0;
                }
                // Each later step copies the flag and can only lower it to 0, so a failure
                // anywhere blocks submission. For example, a chosen crop with a null lab gives n2
                // = 0, and n3 through n7 then stay 0.
                int n2 = n;
                if (this$0.selectedLab == null) {
                    ToastUtils.makeToast(this$0, "Please select lab for soil testing", 0, 3).show();
                    n2 = 0;
                }
                EditText editText = this$0.getBinding().farmerName;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.farmerName");
                int n3 = n2;
                // This method raises no toast of its own when a text field is empty; it only
                // clears the flag.
                if (!ColorStateListReader.isNotEmpty(editText)) {
                    n3 = 0;
                }
                editText = this$0.getBinding().firstInput;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.contact");
                int n4 = n3;
                if (!ColorStateListReader.isNotEmpty(editText)) {
                    n4 = 0;
                }
                editText = this$0.getBinding().sowingDate;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.textSowingDate");
                int n5 = n4;
                if (!ColorStateListReader.isNotEmpty(editText)) {
                    n5 = 0;
                }
                editText = this$0.getBinding().acre;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.textAcre");
                int n6 = n5;
                if (!ColorStateListReader.isNotEmpty(editText)) {
                    n6 = 0;
                }
                editText = (EditText) this$0.getBinding().fifthInput;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.textSurvayNo");
                int n7;
                if (ColorStateListReader.isNotEmpty(editText)) {
                    n7 = n6;
                }
                else {
                    n7 = 0;
                }
                // The request is built only when all eight checks passed; otherwise the click ends
                // here with no further effect.
                if (n7 != 0) {
                    final ZaldeVioViewModel viewModel = this$0.viewModel;
                    if (viewModel == null) {
                        // viewModel is a late-initialised property, and reading it before it has
                        // been assigned throws UninitializedPropertyAccessException here.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    final String userId = this$0.userId;
                    final String userToken = this$0.userToken;
                    final EvvoMexPlan plan = this$0.plan;
                    // Plan fields are read null-safely, so a missing plan sends a null plan id and
                    // a null price. The lab was already checked non-null above, so its ids come
                    // from a real lab.
                    Integer id;
                    if (plan != null) {
                        id = plan.getId();
                    }
                    else {
                        id = null;
                    }
                    final Integer selectedCropId = this$0.selectedCropId;
                    final EvvoMexLab selectedLab = this$0.selectedLab;
                    Integer id2;
                    if (selectedLab != null) {
                        id2 = selectedLab.getId();
                    }
                    else {
                        id2 = null;
                    }
                    final EvvoMexLab selectedLab2 = this$0.selectedLab;
                    Integer cityId;
                    if (selectedLab2 != null) {
                        cityId = selectedLab2.getCityId();
                    }
                    else {
                        cityId = null;
                    }
                    final EvvoMexLab selectedLab3 = this$0.selectedLab;
                    Integer districtId;
                    if (selectedLab3 != null) {
                        districtId = selectedLab3.getDistrictId();
                    }
                    else {
                        districtId = null;
                    }
                    final EvvoMexLab selectedLab4 = this$0.selectedLab;
                    Integer stateId;
                    if (selectedLab4 != null) {
                        stateId = selectedLab4.getStateId();
                    }
                    else {
                        stateId = null;
                    }
                    final EvvoMexLab selectedLab5 = this$0.selectedLab;
                    Integer countryId;
                    if (selectedLab5 != null) {
                        countryId = selectedLab5.getCountryId();
                    }
                    else {
                        countryId = null;
                    }
                    final EvvoMexPlan plan2 = this$0.plan;
                    String price;
                    if (plan2 != null) {
                        price = plan2.getPrice();
                    }
                    else {
                        price = null;
                    }
                    // The request runs on the IO dispatcher, and its result is observed with this
                    // activity as lifecycle owner. PurchaseObserver code 3 then either opens
                    // checkout or places the order directly.
                    ViewFinder.launch(Dispatchers.getIO(), new PlanPaymentTokenCoroutine(viewModel, this$0, userId, userToken, id, selectedCropId, id2, cityId, districtId, stateId, countryId, price, null)).observe(this$0, new PurchaseObserver(this$0, 3));
                    return;
                }
                break;
        }
    }

    public PurchaseClickListener(PurchaseServiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
