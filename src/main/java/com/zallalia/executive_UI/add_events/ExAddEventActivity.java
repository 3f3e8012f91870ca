package com.zallalia.executive_UI.add_events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.criyagen.R;
import databinding.ActivityExAddEventBinding;
import app.sync.ZaldeVioViewModel;

/**
 * Creates or edits an event (extra eventId; empty for a new one): title, start and end dates, the visitors
 * met (name, designation, photo), highlights and photos.
 */
public final class ExAddEventActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    public static int DEFAULT_INDEX;
    public String eventId = "";
    public String startDate;
    public String endDate;
    public String imagePath;
    /** The event's own photo (none picked: ""), sent as the event's image. */
    public String eventImagePath = "";
    public Integer itemId;
    public binding.AddVisitBottomSheetBinding addVisitBinding;
    public app.paging.ActiveItemBinding dialogHighlightBinding;
    public ActivityExAddEventBinding binding;
    public final java.util.ArrayList<Object> highlights = new java.util.ArrayList<>();
    public final java.util.ArrayList<String> eventItems = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> imageList = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> visitors = new java.util.ArrayList<>();
    public Object visitorsAdapter;

    /** The visitors' list adapter, as the visitor removal result redraws it. */
    public androidx.recyclerview.widget.RecyclerView.Adapter getVisitorAdapter() {
        return (androidx.recyclerview.widget.RecyclerView.Adapter) visitorsAdapter;
    }
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExAddEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        // The events list names the event to edit by its number; its form is filled from the server.
        Object id = getIntent().getSerializableExtra("eventId");
        if (id != null) {
            eventId = String.valueOf(id);
            app.sync.ExecForms.eventDetails(this, Integer.valueOf(eventId)).observe(this, new androidx.lifecycle.g1_2(17, new app.addevent.image.EventResponseCallback(this, 3)));
        }
        binding.imageBack.setOnClickListener(new app.addevent.image.EventClickListener(this, 0));
        findViewById(R.id.textAddVisitor).setOnClickListener(new app.addevent.image.EventClickListener(this, 1));
        findViewById(R.id.textAddHighlight).setOnClickListener(new app.addevent.image.EventClickListener(this, 2));
        binding.textDate.setOnClickListener(new app.addevent.image.EventClickListener(this, 3));
        binding.textEDate.setOnClickListener(new app.addevent.image.EventClickListener(this, 4));
        binding.textSubmit.setOnClickListener(new app.addevent.image.EventClickListener(this, 5));
    }

    public ActivityExAddEventBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Opens the date picker for the event's START or END date. */
    public void showDatePicker(String which) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        new android.app.DatePickerDialog(this, new app.addevent.image.EventDatePickerListener(0, which, this), calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }
}
