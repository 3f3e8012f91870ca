package com.zallalia.ui.selectPest;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import chat.CellAdapter;

/**
 * "All pests" from a filter sheet: the pest check boxes of chat.CellAdapter's pest cells (kind 1)
 * and a way back. The screen is opened without a result; nothing reads the boxes.
 */
public final class SelectPestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pest);
        RecyclerView list = findViewById(R.id.recPests);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CellAdapter(1));
        ((ImageView) findViewById(R.id.imageBack)).setOnClickListener(view -> finish());
    }
}
