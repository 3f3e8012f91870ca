/*
 * Shows the visit screen for either a farmer or a store passed in the launching Intent. onCreate
 * inflates the layout, checks each needed child through requireView, builds the binding and
 * registers this instance in the shared d_2.j map. It then branches on the extra. A farmer fills
 * the header, attaches the visit adapter, pushes a ListBean into the crops LiveData and observes
 * the visits and status LiveData. A store fills only the header. onDestroy undoes the
 * registration, and the start-visit card opens the start screen with the farmer.
 */
package com.zallalia.executive_UI.visit_farmer;

import app.common.PreferencesHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PelnoRaBinding;
import app.crops.ListBean;
import app.observer.FunctionObserver;
import app.request.ShopViewModel;
import app.sync.ZaldeVioViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter3.EvreRixAdapter;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;

import evrerix.VisitListVisibility;

import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.StoreDataBean;
import com.zallalia.data.model.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

import views.ViewFinder;

/**
 * The public fields are set in onCreate. When launched with a store, farmer and farmerId stay
 * null; when launched with a farmer, store stays null.
 */
public final class EvreRixActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public PelnoRaBinding binding;



    public FarmerListItem farmer;
    public StoreDataBean store;
    public Integer farmerId;

   
    public EvreRixAdapter visitAdapter;

    public ZaldeVioViewModel viewModel;

    public String userId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view, which is cast to ConstraintLayout and becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_farmer_visit, null, false);
        // Each lookup throws when the id is absent, so a layout missing any of these views fails
        // here at startup. constraintLayout and toolbar are checked but not kept.
        ConstraintLayout bottomLay = requireView(root, R.id.bottomLay);
        CardView cardView6 = requireView(root, R.id.cardView6);
        requireView(root, R.id.constraintLayout);
        ImageView imageBack = requireView(root, R.id.imageBack);
        ImageView imageView19 = requireView(root, R.id.imageView19);
        ImageView imgMedal = requireView(root, R.id.imgMedal);
        CircleImageView imgStory = requireView(root, R.id.imgStory);
        ConstraintLayout noOrderLay = requireView(root, R.id.noOrderLay);
        TextView noOrderTxt = requireView(root, R.id.noOrderTxt);
        RecyclerView recVisit = requireView(root, R.id.recVisit);
        TextView textName = requireView(root, R.id.textName);
        TextView textPhone = requireView(root, R.id.textPhone);
        TextView textStartVisit = requireView(root, R.id.textStartVisit);
        requireView(root, R.id.toolbar);
        binding = new PelnoRaBinding((ConstraintLayout) root, bottomLay, cardView6, imageBack, imageView19,
                imgMedal, imgStory, noOrderLay, noOrderTxt, recVisit, textName, textPhone, textStartVisit);
        setContentView(getBinding().root);

        // The shared map is created on first use; this activity is then stored under
        // "evrerix", replacing any earlier entry with that key.
        if (d_2.j == null) {
            d_2.j = new HashMap<>();
        }
        d_2.j.put("evrerix", this);

        // Both ViewModels come from a provider scoped to this activity, so they are kept across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        ShopViewModel shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);


        // The stored int is turned into text, so an id of 42 becomes "42".
        userId = String.valueOf(PreferencesHelper.createHelper(this).getInt("user_id"));

        String token = PreferencesHelper.createHelper(this).getStringOrDefault("user_token","");

        Gson jsonConverter = new Gson();

        if (userId != null) {
    
            // With the empty-string default, Gson only runs when some JSON was actually stored.
            String userData = PreferencesHelper.createHelper(this).getStringOrDefault("userData","");
            if (!"".equals(userData) )
            {
                User user = jsonConverter.fromJson(userData, User.class);
            }
            
        }


        // A farmer extra wins. The store branch runs only when there is no farmer extra, and with
        // neither extra the header keeps its layout defaults.
        if (getIntent().hasExtra("farmer")){
            farmer = (FarmerListItem) getIntent().getSerializableExtra("farmer");


            // A null farmer gives Glide a null model, so the placeholder image is shown.
            Glide.with(this)
                    .asDrawable()
                    .load(farmer != null ? farmer.getPhoto() : null)
                    .placeholder(R.drawable.dummy_profile)
                    .into((CircleImageView) getBinding().imgStory);

            farmerId = farmer!=null?farmer.getId():null;

            ((TextView) getBinding().textName).setText(farmer!=null?farmer.getName():null);


            // Missing parts become empty strings, so a code "+91" with a null phone gives "+91 ".
            // The text and icon are hidden whenever the phone is null, whatever the code is.
            String phoneText = (farmer!=null && farmer.getPhoneCode()!=null?farmer.getPhoneCode():"") + " " + (farmer!=null && farmer.getPhone()!=null?farmer.getPhone():"");
            ((TextView) getBinding().textPhone).setText(phoneText);
            ((TextView) getBinding().textPhone).setVisibility( (farmer!=null && farmer.getPhone()!=null)?View.VISIBLE:View.GONE);
            ((ImageView) getBinding().imageView19).setVisibility( (farmer!=null && farmer.getPhone()!=null)?View.VISIBLE:View.GONE);



                // The adapter exists only for farmers; in store mode the list has no adapter.
                // A row opens the visit; its "Add feedback" (3) opens the visit's own screen.
                visitAdapter = new EvreRixAdapter((kind, visitId) -> {
                    // The first lambda argument is not read; the second is cast to Integer and
                    // sent as visitId.
                    startActivity(new Intent(this, ExVisitActivity.class).putExtra("visitId", (Integer) visitId));
                    return kotlin.Unit.INSTANCE;
                });

            ((RecyclerView) getBinding().recVisit).setAdapter(visitAdapter);



            // The request carries this activity and farmerId, which is null for a null farmer.
            // setValue must run on the main thread, and onCreate does.
            ListBean getCropRequest = new ListBean(this, farmerId, null);
            viewModel.getCropsLiveData().setValue(getCropRequest);

            // Visit and status updates go to the same helper type, told apart by its mode
            // argument, 0 for visits and 1 for status.
            viewModel.getVisitsLiveData().observe(this, new FunctionObserver(14, new VisitListVisibility(this, 0)));

            viewModel.getStatusLiveData().observe(this, new FunctionObserver(14, new VisitListVisibility(this, 1)));
        }

        else if (getIntent().hasExtra("store")){
            store = (StoreDataBean) getIntent().getSerializableExtra("store");


            Glide.with(this)
                    .asDrawable()
                    .load(store != null ? store.getImageUrl() : null)
                    .placeholder(R.drawable.img_store_switch)
                    .into((CircleImageView) getBinding().imgStory);

            Integer storeId = store!=null?store.getId():null;

            ((TextView) getBinding().textName).setText(store!=null?store.getName():null);

            String phoneText = (store!=null && store.getPhoneCode()!=null?store.getPhoneCode():"") + " " + (store!=null && store.getPhone()!=null?store.getPhone():"");
            ((TextView) getBinding().textPhone).setText(phoneText);
            ((TextView) getBinding().textPhone).setVisibility( (store!=null && store.getPhone()!=null)?View.VISIBLE:View.GONE);
            ((ImageView) getBinding().imageView19).setVisibility( (store!=null && store.getPhone()!=null)?View.VISIBLE:View.GONE);

            ((ImageView) getBinding().imgMedal).setVisibility(View.GONE);



        }
        
        ((ImageView) getBinding().imageBack).setOnClickListener(v -> onBackPressed());

        getBinding().cardView6.setOnClickListener(v -> {


            // Go to Start Visit
            Intent intent=  new Intent(EvreRixActivity.this, com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity.class);
            // When launched with a store, farmer is still null here, so the extra is stored as
            // null.
            intent.putExtra("farmer",(Serializable)farmer);
            startActivity(intent);

        });

    }


    @Override
    protected void onDestroy() {
        // The entry is removed only if it still points to this instance, so an older activity
        // destroyed late does not erase a newer one's registration.
        if (d_2.j != null && d_2.j.get("evrerix") == this) {
            d_2.j.remove("evrerix");
        }
        super.onDestroy();
    }

    public final PelnoRaBinding getBinding() {
        return binding;
    }

    // Looks up a child of the inflated layout and fails when the layout lacks it.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // Because of type erasure the cast is checked at the caller's assignment, so asking for
        // the wrong view type throws ClassCastException there.
        T child = (T) ViewFinder.findChildViewById(id, root);
        if (child == null) {
            // The resource name, such as package:id/recVisit, tells which view is missing from the
            // layout.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        return child;
    }
}
