package com.zallalia.executive_UI.productList;

import androidx.appcompat.app.AppCompatActivity;

public final class AddProductsActivity extends AppCompatActivity {
}
