package com.zallalia.executive_UI.E_order_history;

import androidx.appcompat.app.AppCompatActivity;

public final class ExOrderHistoryActivity extends AppCompatActivity {
}
