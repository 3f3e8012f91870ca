package com.zallalia.executive_UI.soil_testing_service;

import androidx.appcompat.app.AppCompatActivity;

public final class SoilTestingServiceListActivity extends AppCompatActivity {
}
