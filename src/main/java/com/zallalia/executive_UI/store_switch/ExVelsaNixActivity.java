package com.zallalia.executive_UI.store_switch;

import androidx.appcompat.app.AppCompatActivity;

public final class ExVelsaNixActivity extends AppCompatActivity {
}
