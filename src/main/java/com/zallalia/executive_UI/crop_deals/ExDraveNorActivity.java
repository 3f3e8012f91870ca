package com.zallalia.executive_UI.crop_deals;

import androidx.appcompat.app.AppCompatActivity;

public final class ExDraveNorActivity extends AppCompatActivity {
}
