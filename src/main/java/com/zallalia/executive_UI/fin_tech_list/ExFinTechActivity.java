/*
 * Lists the agent's loan applications for an optional date range and loads them again each time
 * the screen resumes. refreshList asks ExecRequests.fintechs for a new LiveData and passes it
 * fromDate, toDate and the activity's empty and count holders. The rows go through
 * FinTechActivityCallback 1, the count through FinTechActivityCallback 2, and empty shows or hides
 * the empty text. The adapter's rows use FinTechActivityCallback 0. The back, date and add views
 * go to FinTechClickListener cases 0 to 2.
 */
package com.zallalia.executive_UI.fin_tech_list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.fintech2.FintechAdapter;
import app.observer.FinTechActivityCallback;
import app.observer.FinTechClickListener;
import app.observer.FunctionObserver;
import app.sync.ExecRequests;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityExListBinding;

import com.bumptech.glide.d_2;
import com.criyagen.R;

/**
 * The loan applications the agent made for farmers, between two dates when picked: a row opens
 * the application (ClickHandler 8), delete removes it (FinTechActivityCallback 0), add opens the
 * loan form.
 */
public final class ExFinTechActivity extends AppCompatActivity {
    public ActivityExListBinding binding;
    public ZaldeVioViewModel viewModel;
    public FintechAdapter adapter;
    /**
     * Both stay null until reloadData sets them, and are passed to fintechs as they are.
     */
    public String fromDate;
    public String toDate;
    /**
     * Created once and handed to every request, so the observers added in onCreate keep working
     * across reloads without being added again.
     */
    private final MutableLiveData empty = new MutableLiveData();
    private final MutableLiveData count = new MutableLiveData();
    private LiveData loans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding.textTitle.setText(R.string.ex_loan_applications);
        binding.imgBack.setOnClickListener(new FinTechClickListener(this, 0));
        binding.dateLay.setOnClickListener(new FinTechClickListener(this, 1));
        binding.imgAdd.setOnClickListener(new FinTechClickListener(this, 2));
        adapter = new FintechAdapter(new FinTechActivityCallback(this, 0));
        binding.list.setAdapter(adapter);
        count.observe(this, new FunctionObserver(0, new FinTechActivityCallback(this, 2)));
        empty.observe(this, isEmpty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return to this screen, so a loan added or removed
        // elsewhere appears in the list.
        refreshList();
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    /** Loads the list afresh for the date range. */
    public void refreshList() {
        // The old LiveData's observer is removed first; otherwise a late result for the previous
        // range could still reach the adapter after the new one.
        if (loans != null) loans.removeObservers(this);
        loans = ExecRequests.fintechs(this, fromDate, toDate, empty, count);
        loans.observe(this, new FunctionObserver(0, new FinTechActivityCallback(this, 1)));
    }

    /** Takes the range just picked in the date dialog. */
    public void reloadData() {
        // d_2.h and d_2.i are read at the moment of this call, just before refreshList, so the
        // request uses the values they hold then.
        fromDate = d_2.h;
        toDate = d_2.i;
        refreshList();
    }
}
