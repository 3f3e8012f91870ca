/*
 * Receives the date chosen in a DatePickerDialog and writes it back into the activity given as
 * owner, with type choosing which one. Type 0 is ExCropCalenderActivity, 1 ExLabourActivity, 2
 * ExMachinesActivity, 3 ExMarketPlaceActivity, 4 AddFarmActivity, 5 DroneSprayingActivity, and any
 * other value PurchaseServiceActivity. Every branch builds a day-month-year string, parses it,
 * shows the date in a display pattern in that activity's text view, and stores a "yyyy-MM-dd" copy
 * in one of the activity's fields. A ParseException is rethrown as is through sneakyThrow.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ContentBinding;

import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity;
import com.zallalia.executive_UI.labours.ExLabourActivity;
import com.zallalia.executive_UI.machines.ExMachinesActivity;
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;
import com.zallalia.ui.addFarm.AddFarmActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * This must match owner's class, or the cast in the chosen branch throws ClassCastException
     * when a date is set.
     */
    public final int type;

    public final AppCompatActivity owner;

    public DatePickerListener(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            switch (type) {
                case 0: {
                    int i = ExCropCalenderActivity.DEFAULT_INT;
                    ExCropCalenderActivity exCropCalenderActivity = (ExCropCalenderActivity) owner;
                    Intrinsics.checkNotNullParameter(exCropCalenderActivity, "this$0");
                    // DatePicker months count from zero, hence the +1. Example: day 5 with month 2
                    // gives "5-3-<year>".
                    String dateString =
                            dayOfMonth + "-" + (month + 1) + "-" + year;
                    // For parsing, SimpleDateFormat ignores the number of pattern letters here, so
                    // this pattern reads "5-3-<year>" the same way as "d-M-yyyy" in the other
                    // branches.
                    SimpleDateFormat inputFormat =
                            new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    // parse throws ParseException rather than returning null when the text does
                    // not match.
                    Date date = inputFormat.parse(dateString);
                    // With the English locale this shows "05 March <year>" regardless of the
                    // device language.
                    SimpleDateFormat outputFormat =
                            new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);

                    // "yyyy-MM-dd" pads to "<year>-03-05". Each branch stores this form in a field
                    // on the activity.
                    SimpleDateFormat formatSend =
                            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    if (date != null) {
                        exCropCalenderActivity.getBinding().textDate.setText(outputFormat.format(date));
                        exCropCalenderActivity.selectedDate = formatSend.format(date);
                    }
                    break;
                }
                case 1: {
                    int i = ExLabourActivity.STABLE;
                    ExLabourActivity exCropCalenderActivity = (ExLabourActivity) owner;
                    Intrinsics.checkNotNullParameter(exCropCalenderActivity, "this$0");
                    String dateString = dayOfMonth + "-" + (month + 1) + "-" + year;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH);
                    Date date = inputFormat.parse(dateString);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                    SimpleDateFormat formatSend = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    if (date != null) {
                        // labourDate gets the "yyyy-MM-dd" form and tvDate shows the "dd MMMM
                        // yyyy" form.
                        exCropCalenderActivity.labourDate = formatSend.format(date);
                        exCropCalenderActivity.getBinding().tvDate.setText(outputFormat.format(date));
                    }
                    break;
                }
                case 2: {
                    int i = ExMachinesActivity.DEFAULT_INT;
                    ExMachinesActivity exMachinesActivity = (ExMachinesActivity) owner;
                    Intrinsics.checkNotNullParameter(exMachinesActivity, "this$0");
                    String dateString =
                            dayOfMonth + "-" + (month + 1) + "-" + year;
                    SimpleDateFormat inputFormat =
                            new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH);
                    Date date = inputFormat.parse(dateString);
                    SimpleDateFormat outputFormat =
                            new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                    SimpleDateFormat formatSend =
                            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    if (date != null) {
                        // machineDate gets the "yyyy-MM-dd" form and textDate shows the long
                        // display form.
                        exMachinesActivity.machineDate = formatSend.format(date);
                        exMachinesActivity.getBinding().textDate.setText(outputFormat.format(date));
                    }
                    break;
                }
                case 3: {
                    int i = ExMarketPlaceActivity.DEFAULT_INT;
                    ExMarketPlaceActivity exMarketPlaceActivity = (ExMarketPlaceActivity) owner;
                    Intrinsics.checkNotNullParameter(exMarketPlaceActivity, "this$0");
                    String dateString =
                            dayOfMonth + "-" + (month + 1) + "-" + year;
                    SimpleDateFormat inputFormat =
                            new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH);
                    Date date = inputFormat.parse(dateString);
                    // This pattern puts the month name first, so the example shows as
                    // "March-05-<year>".
                    SimpleDateFormat outputFormat =
                            new SimpleDateFormat("MMMM-dd-yyyy", Locale.ENGLISH);

                    SimpleDateFormat formatSend =
                            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    if (date != null) {
                        exMarketPlaceActivity.getBinding().textDate.setText(outputFormat.format(date));
                        // In this branch pendingText is the field that receives the "yyyy-MM-dd"
                        // form.
                        exMarketPlaceActivity.pendingText = formatSend.format(date);
                    }
                    break;
                }
                case 4: {
                    int i = AddFarmActivity.DEFAULT_INDEX;
                    AddFarmActivity addFarmActivity = (AddFarmActivity) owner;
                    Intrinsics.checkNotNullParameter(addFarmActivity, "this$0");
                    String dateString =
                            dayOfMonth + "-" + (month + 1) + "-" + year;
                    SimpleDateFormat inputFormat =
                            new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH);
                    Date date = inputFormat.parse(dateString);
                    // This shows "05-Mar-<year>", with a three-letter English month.
                    SimpleDateFormat outputFormat =
                            new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

                    SimpleDateFormat formatSend =
                            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    if (date != null) {
                        ContentBinding binding = addFarmActivity.binding;
                        // binding is a late-initialised property. If this runs before the activity
                        // sets it, an UninitializedPropertyAccessException is raised, and the
                        // throw null after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) binding.separatorMiddle).setText(outputFormat.format(date));
                        addFarmActivity.extraText = formatSend.format(date);
                    }
                    break;
                }
                case 5: {
                    int i = DroneSprayingActivity.ZERO;
                    DroneSprayingActivity droneSprayingActivity = (DroneSprayingActivity) owner;
                    Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                    String dateString =
                            dayOfMonth + "-" + (month + 1) + "-" + year;
                    SimpleDateFormat inputFormat =
                            new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH);
                    Date date = inputFormat.parse(dateString);
                    // Shows "05-Mar-<year>"; requestDate receives the "yyyy-MM-dd" form.
                    SimpleDateFormat outputFormat =
                            new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                    SimpleDateFormat formatSend =
                            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    if (date != null) {
                        droneSprayingActivity.getBinding().textDate.setText(outputFormat.format(date));
                        droneSprayingActivity.requestDate = formatSend.format(date);
                    }
                    break;
                }
                default: {
                    // Reached for any type other than 0 to 5. It fills sowingDate and the
                    // activity's textDate.
                    int i = PurchaseServiceActivity.ZERO;
                    PurchaseServiceActivity purchaseServiceActivity = (PurchaseServiceActivity) owner;
                    Intrinsics.checkNotNullParameter(purchaseServiceActivity, "this$0");
                    String dateString =
                            dayOfMonth + "-" + (month + 1) + "-" + year;
                    SimpleDateFormat inputFormat =
                            new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH);
                    Date date = inputFormat.parse(dateString);
                    SimpleDateFormat outputFormat =
                            new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

                    SimpleDateFormat formatSend =
                            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    if (date != null) {
                        purchaseServiceActivity.getBinding().textDate.setText(outputFormat.format(date));
                        purchaseServiceActivity.sowingDate = formatSend.format(date);
                    }
                    break;
                }
            }
        } catch (ParseException e) {
            // sneakyThrow never returns normally. The throw keyword here only ends the method for
            // Java's flow rules, and the ParseException itself propagates to the dialog's caller.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it can never fail. At the call site T is
        // inferred as RuntimeException, so onDateSet needs no throws clause.
        throw (T) thrown;
    }
}
