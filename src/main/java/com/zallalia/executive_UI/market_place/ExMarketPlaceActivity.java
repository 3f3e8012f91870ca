package com.zallalia.executive_UI.market_place;

import androidx.appcompat.app.AppCompatActivity;

public final class ExMarketPlaceActivity extends AppCompatActivity {
}
