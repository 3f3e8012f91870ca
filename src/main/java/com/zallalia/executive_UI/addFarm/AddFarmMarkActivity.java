package com.zallalia.executive_UI.addFarm;

import androidx.appcompat.app.AppCompatActivity;

public final class AddFarmMarkActivity extends AppCompatActivity {
}
