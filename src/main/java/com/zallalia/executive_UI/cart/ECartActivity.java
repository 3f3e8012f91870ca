package com.zallalia.executive_UI.cart;

import androidx.appcompat.app.AppCompatActivity;

public final class ECartActivity extends AppCompatActivity {
}
