package com.zallalia.executive_UI.ExFintech_create;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.FarmerListAdapter;
import app.fintech.FinTechClickListener;
import app.network2.Success2;
import app.sync.ExecServiceRequests;
import app.sync.ZaldeVioViewModel;

import com.criyagen.R;
import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.FintechLoanItem;
import com.zallalia.data.model.FintechLoanType;
import com.zallalia.util.CustomAutoCompleteTextView;

import databinding.ActivityFinTechItemsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent's loan application form (extras from=add): the farmer, the loan type, the purpose,
 * the amount and five document photos. selectedImageSlot (1 to 5) is the slot a picked photo goes
 * to; each slot keeps its stored file's path.
 */
public final class FinTechItemsActivity extends AppCompatActivity {
    public ActivityFinTechItemsBinding binding;
    public ZaldeVioViewModel viewModel;
    public Integer farmerId;
    /** The loan type and purpose picked. */
    public Integer labourTypeId;
    public Integer locationId;
    /** The application changed; "" for a new one. */
    public String fintechId = "";
    public int selectedImageSlot;
    public String firstImagePath;
    public String secondImagePath;
    public String thirdImagePath;
    public String fourthImagePath;
    public String fifthImagePath;
    /** The farmer search dialog's list. */
    public FarmerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFinTechItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        viewModel.searchResults.observe(this, pages -> {
            if (adapter != null) adapter.submitList((androidx.paging.PagedList) pages);
        });
        binding.imageBack.setOnClickListener(new FinTechClickListener(this, 0));
        binding.farmers.setOnClickListener(new FinTechClickListener(this, 9));
        binding.labourType.setOnClickListener(new FinTechClickListener(this, 10));
        binding.textLocation.setOnClickListener(new FinTechClickListener(this, 1));
        binding.firstImage.setOnClickListener(new FinTechClickListener(this, 4));
        binding.secondImage.setOnClickListener(new FinTechClickListener(this, 5));
        binding.thirdImage.setOnClickListener(new FinTechClickListener(this, 6));
        binding.fourthImage.setOnClickListener(new FinTechClickListener(this, 7));
        binding.fifthImage.setOnClickListener(new FinTechClickListener(this, 8));
        binding.textAdd.setOnClickListener(new FinTechClickListener(this, 3));
        // Loan types and purposes; a tapped entry is the one sent.
        ExecServiceRequests.fintechLookup(this, 0).observe(this, result -> choices(result, binding.labourType, 0));
        ExecServiceRequests.fintechLookup(this, 1).observe(this, result -> choices(result, binding.textLocation, 1));
    }

    private void choices(Object result, CustomAutoCompleteTextView field, int kind) {
        if (!(result instanceof Success2)) return;
        FintechLoanType data = (FintechLoanType) ((BaseResponse) ((Success2) result).response).getData();
        List<FintechLoanItem> items = data != null && data.getItems() != null ? data.getItems() : new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (FintechLoanItem item : items) names.add(item.getName());
        field.setAdapter(new ArrayAdapter<>(this, R.layout.layout_spinner_item, names));
        field.setOnItemClickListener((parent, view, position, id) -> {
            if (kind == 0) labourTypeId = items.get(position).getId();
            else locationId = items.get(position).getId();
        });
    }

    /** A document photo picked (request 203) goes to the chosen slot. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == RESULT_OK && data != null && data.getData() != null)
            ExecServiceRequests.loadLoanDocument(this, data.getData());
    }

    public ActivityFinTechItemsBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** The farmer picked in the search, under the name the form's submit reads it by. */
    public Integer getSelectedItemId() {
        return farmerId;
    }

    public void setSelectedItemId(Integer id) {
        farmerId = id;
    }

    /** The farmer search: the typed text, or null for all of the agent's farmers. */
    public void filterItems(String query) {
        viewModel.searchSource.submit(new search.FarmerSearchTask(this, null, query));
    }
}
