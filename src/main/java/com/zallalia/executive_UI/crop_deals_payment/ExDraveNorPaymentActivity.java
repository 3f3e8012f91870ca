package com.zallalia.executive_UI.crop_deals_payment;

import androidx.appcompat.app.AppCompatActivity;

public final class ExDraveNorPaymentActivity extends AppCompatActivity {
}
