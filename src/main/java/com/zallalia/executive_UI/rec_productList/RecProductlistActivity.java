package com.zallalia.executive_UI.rec_productList;

import androidx.appcompat.app.AppCompatActivity;

public final class RecProductlistActivity extends AppCompatActivity {
}
