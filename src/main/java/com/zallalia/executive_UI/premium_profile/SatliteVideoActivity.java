package com.zallalia.executive_UI.premium_profile;

import androidx.appcompat.app.AppCompatActivity;

public final class SatliteVideoActivity extends AppCompatActivity {
}
