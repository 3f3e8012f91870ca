package com.zallalia.executive_UI.labours;

import com.zallalia.data.model.LabourItem;

import databinding.ActivityExLabourBinding;

/**
 * Fills the labour request form from the request it shows: its time, number of labourers and of
 * days ("0" when missing) and its gender chip (any gender but "M" checks the female chip).
 */
public final class CustomTextSetter {
    private CustomTextSetter() {
    }

    public static void set(ActivityExLabourBinding binding, LabourItem item) {
        if (item == null) {
            return;
        }
        binding.tvTime.setText(item.getLabourTime());
        binding.labourNumber.setText(item.getNoOfLabours() != null ? item.getNoOfLabours() : "0");
        binding.dayNumber.setText(item.getNoOfDays() != null ? item.getNoOfDays() : "0");
        if ("M".equals(item.getGender())) {
            binding.radioMale.setChecked(true);
        } else {
            binding.radioFemale.setChecked(true);
        }
    }
}
