package com.zallalia.executive_UI.add_events;

import androidx.appcompat.app.AppCompatActivity;

public final class ExAddEventActivity extends AppCompatActivity {
}
