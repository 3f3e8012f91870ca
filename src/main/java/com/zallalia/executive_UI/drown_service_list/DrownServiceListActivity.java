package com.zallalia.executive_UI.drown_service_list;

import androidx.appcompat.app.AppCompatActivity;

public final class DrownServiceListActivity extends AppCompatActivity {
}
