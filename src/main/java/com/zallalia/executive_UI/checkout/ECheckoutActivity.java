package com.zallalia.executive_UI.checkout;

import androidx.appcompat.app.AppCompatActivity;

public final class ECheckoutActivity extends AppCompatActivity {
}
