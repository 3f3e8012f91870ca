package app.agri.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.common.DatePickerClickListener;
import app.ui.binding.DateDialogBinding;

import kotlin.jvm.internal.Ref;

/**
 * The from/to date dialog of the agent's list screens: the two rows pick the dates into
 * d_2.h and d_2.i (DatePickerClickListener), and View hands the range to the screen named by from
 * (CropActionListener), which shows it and reloads its list.
 */
public final class DateRangeDialog {
    private DateRangeDialog() {
    }

    public static void show(Activity activity, String from) {
        Ref.ObjectRef selectedDate = new Ref.ObjectRef();
        selectedDate.element = "";
        Ref.ObjectRef dialogBinding = new Ref.ObjectRef();
        dialogBinding.element = DateDialogBinding.inflate(LayoutInflater.from(activity));
        DateDialogBinding binding = (DateDialogBinding) dialogBinding.element;
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create();
        binding.fromLayout.setOnClickListener(new DatePickerClickListener(dialogBinding, activity, 0));
        binding.toLayout.setOnClickListener(new DatePickerClickListener(dialogBinding, activity, 1));
        binding.tvViewButton.setOnClickListener(new CropActionListener(selectedDate, from, activity, dialog, 2));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }
}
