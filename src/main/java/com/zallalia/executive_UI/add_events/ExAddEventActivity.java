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
    /** Whether the photo being picked is a visitor's. */
    private boolean visitorPhoto;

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
            itemId = Integer.valueOf(eventId);
            app.sync.ExecForms.eventDetails(this, Integer.valueOf(eventId)).observe(this, new androidx.lifecycle.g1_2(17, new app.addevent.image.EventResponseCallback(this, 3)));
        }
        binding.imageBack.setOnClickListener(new app.addevent.image.EventClickListener(this, 0));
        // A photo picked from the visitor sheet is the visitor's; one picked on the form is the event's.
        findViewById(R.id.textAddVisitor).setOnClickListener(v -> {
            new app.addevent.image.EventClickListener(this, 1).onClick(v);
            if (addVisitBinding != null) addVisitBinding.constraintLayout11.setOnClickListener(photo -> {
                visitorPhoto = true;
                new app.addevent.image.EventClickListener(this, 7).onClick(photo);
            });
        });
        findViewById(R.id.textAddHighlight).setOnClickListener(new app.addevent.image.EventClickListener(this, 2));
        binding.textDate.setOnClickListener(new app.addevent.image.EventClickListener(this, 3));
        binding.textEDate.setOnClickListener(new app.addevent.image.EventClickListener(this, 4));
        binding.textSubmit.setOnClickListener(new app.addevent.image.EventClickListener(this, 5));
        for (View eventPhoto : new View[] {binding.imagePlaceholderLayout, binding.eventImageView})
            eventPhoto.setOnClickListener(v -> {
                visitorPhoto = false;
                new app.addevent.image.EventClickListener(this, 6).onClick(v);
            });
    }

    /**
     * A photo picked (request 203): the visitor's photo while the visitor sheet is open, else a
     * photo of the event.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 203 || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        app.sync.ExecServiceRequests.loadEventPhoto(this, data.getData(), visitorPhoto);
    }

    /** The event's photos picked so far (each is sent with the event), the last of them in eventImagePath. */
    public java.util.ArrayList<Object> getEventImagePaths() {
        return imageList;
    }

    /** The visitor's photo (sent with the visitor), and the visitor sheet that shows it. */
    public String getAttachmentImagePath() {
        return imagePath;
    }

    public void setAttachmentImagePath(String path) {
        imagePath = path;
    }

    public binding.AddVisitBottomSheetBinding getAttachmentBinding() {
        return addVisitBinding;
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
