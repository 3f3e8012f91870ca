package com.zallalia.executive_UI.ExFintech_create;

import androidx.appcompat.app.AppCompatActivity;

public final class FinTechItemsActivity extends AppCompatActivity {
}
