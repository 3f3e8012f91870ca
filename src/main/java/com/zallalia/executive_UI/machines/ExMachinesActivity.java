package com.zallalia.executive_UI.machines;

import androidx.appcompat.app.AppCompatActivity;

public final class ExMachinesActivity extends AppCompatActivity {
}
