/*
 * Receives the day picked in a DatePickerDialog and writes it into one of three screens. kind
 * chooses the screen, and target and payload carry that branch's context. Every branch rebuilds
 * the date as a d-M-yyyy string from the picker values, parses it, and formats the parsed date for
 * display and, in two branches, for storage. Kind 0 fills the add-event start or end date, kind 1
 * the soil-testing date, and any other kind the from or to date of a DateDialogBinding.
 */
package app.addevent.image;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zallalia.executive_UI.add_events.ExAddEventActivity;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.bumptech.glide.d_2;

import app.ui.binding.DateDialogBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class EventDatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * target and payload are untyped and each branch casts them, so a listener built with the
     * wrong objects for its kind fails with ClassCastException when a date is set.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            int kind = this.kind;
            Object target = this.target;
            Object payload = this.payload;

            switch (kind) {
                case 0: {
                    String type = (String) target;
                    ExAddEventActivity activity = (ExAddEventActivity) payload;
                    int i = ExAddEventActivity.DEFAULT_INT;

                    Intrinsics.checkNotNullParameter(type, "$type");
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    // The picker's month is zero-based, hence the +1. For day 5, month 0 and year
                    // y the string is 5-1-y, which the d-M-yyyy pattern parses back to that date.
                    String slash = day + "-" + (month + 1) + "-" + year;

                    Date date = new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH).parse(slash);
                    DateFormat outputformat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

                    if (date != null) {
                        TextView dateTextView;

                        // Only the exact tag START fills the start date; any other tag, END
                        // included, writes endDate and textEDate. For the example above, startDate
                        // becomes 05-01-y and the label reads 05 January y.
                        if (Intrinsics.areEqual(type, "START")) {
                            activity.startDate = dateFormat.format(date);
                            dateTextView = activity.getBinding().textDate;
                        } else {
                            activity.endDate = dateFormat.format(date);
                            dateTextView = activity.getBinding().textEDate;
                        }

                        dateTextView.setText(outputformat.format(date));
                    }
                    return;
                }

                case 1: {
                    ExSoilTestingActivity activity = (ExSoilTestingActivity) target;
                    Ref.ObjectRef dialogHolder = (Ref.ObjectRef) payload;
                    int i = ExSoilTestingActivity.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialogHolder, "$dates");

                    String slash = day + "-" + (month + 1) + "-" + year;

                    Date date = new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH).parse(slash);
                    // This branch displays MMMM-dd-yyyy but stores yyyy-MM-dd, and the same stored
                    // string goes to soilTypeName and to the shared ObjectRef.
                    DateFormat outputformat = new SimpleDateFormat("MMMM-dd-yyyy", Locale.ENGLISH);
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                    if (date != null) {

                        activity.getBinding().textDate.setText(outputformat.format(date));

                        activity.soilTypeName = dateFormat.format(date);


                        String format = dateFormat.format(date);

                        Intrinsics.checkNotNullExpressionValue(format, "dateFormat2.format(date)");

                        // Ref.ObjectRef is a shared mutable box, so setting element updates the
                        // value that the creating code captured as $dates.
                        dialogHolder.element = format;
                    }
                    return;
                }

                default: {
                    String from = (String) target;
                    DateDialogBinding dialogBinding = (DateDialogBinding) payload;

                    Intrinsics.checkNotNullParameter(from, "$from");
                    Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");

                    String slash = day + "-" + (month + 1) + "-" + year;

                    Date date = new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH).parse(slash);
                    DateFormat outputformat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                    if (date != null) {
                        // Only from_date fills the from field, and every other value fills the to
                        // field. The dd MMM yyyy text is also stored in d_2.h or d_2.i.
                        if (Intrinsics.areEqual(from, "from_date")) {

                            dialogBinding.tvFromDate.setText(outputformat.format(date));
                            d_2.h = outputformat.format(date);
                        } else {

                            dialogBinding.tvToDate.setText(outputformat.format(date));
                            d_2.i = outputformat.format(date);
                        }
                    }
                    return;
                }
            }

        } catch (Throwable t) {
            // Any failure, ParseException included, leaves onDateSet unchanged in type.
            // rethrowUnchecked never returns, so this throw exists only to satisfy Java's return
            // rules.
            throw rethrowUnchecked(t);
        }
    }

    public EventDatePickerListener(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Lets checked exceptions such as ParseException propagate without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
