package com.zallalia.executive_UI.soil_texting_list;

import androidx.appcompat.app.AppCompatActivity;

public final class SoilTextingListActivity extends AppCompatActivity {
}
