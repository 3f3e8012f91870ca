package com.zallalia.executive_UI.crop_calender;

import androidx.appcompat.app.AppCompatActivity;

public final class ExCropCalenderActivity extends AppCompatActivity {
}
