package com.zallalia.executive_UI.add_profile;

import androidx.appcompat.app.AppCompatActivity;

public final class ExAddProfileActivity extends AppCompatActivity {
}
