package com.zallalia.ui.thankYou;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.criyagen.R;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;

/**
 * The confirmation after an order or a paid service: it shows the server's message ("msg"); done,
 * or back, returns to the dashboard (the field agent's after an agent's drone booking, "EX_DRONE",
 * or an agent's order or soil-test booking, "SOIL_TEST_EX"). Callers also name where they come from
 * ("page", "From").
 */
public final class ThankyouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        ((TextView) findViewById(R.id.txtMessage)).setText(getIntent().getStringExtra("msg"));
        ((Button) findViewById(R.id.btnDone)).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        Class<?> home = getIntent().hasExtra("EX_DRONE") || getIntent().hasExtra("SOIL_TEST_EX") ? ExecutiveDashboardActivity.class : DashBoardActivity.class;
        startActivity(new Intent(this, home).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
