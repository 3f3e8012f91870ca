/*
 * Lists pests as check boxes. onCreate sets up the list and back button, reads the saved user's
 * language (1 by default), and asks for the shop-wide filter list. showPests fills the list only
 * from a successful answer that carries diseases.
 */
package com.zallalia.ui.selectPest;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;
import app.crops.ui.CropAdapter;
import app.network2.Success2;
import app.renmerio.ObserverWrapper;
import app.request.ShopViewModel;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.FilterBean;
import com.zallalia.data.model.User;

import kotlin.Unit;

/**
 * "All pests" from a filter sheet: every pest the shop's filter offers (api/productFilterList for
 * the whole shop, category 0, as the sheet asks), each a check box (CropAdapter's pest cells), and
 * a way back. The screen is opened without a result.
 */
public final class SelectPestActivity extends AppCompatActivity {
    public RecyclerView pestList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pest);
        pestList = findViewById(R.id.recPests);
        pestList.setLayoutManager(new LinearLayoutManager(this));
        ((ImageView) findViewById(R.id.imageBack)).setOnClickListener(view -> finish());
        String userData = PreferencesHelper.createHelper(this).getString("userData", "");
        User user = userData.isEmpty() ? null : new Gson().fromJson(userData, User.class);
        Integer languageId = user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
        // A new ShopViewModel is fetched only for this one request and not kept in a field.
        new ViewModelProvider(this).get(ShopViewModel.class).loadWishlist(this, languageId, "0")
                .observe(this, new ObserverWrapper(11, result -> {
                    showPests(result);
                    return Unit.INSTANCE;
                }));
    }

    private void showPests(Object result) {
        // Any result other than Success2 is ignored, so the list stays empty while loading or on
        // failure.
        if (!(result instanceof Success2)) return;
        BaseResponse response = (BaseResponse) ((Success2) result).response;
        FilterBean bean = (FilterBean) response.getData();
        // A missing data object, filters or disease list at any level also leaves the list empty.
        if (bean == null || bean.getFilters() == null || bean.getFilters().getDiseases() == null) return;
        // The check callback only returns Unit, so ticking a pest changes nothing beyond the cell;
        // mode 4 selects the pest cell layout.
        pestList.setAdapter(new CropAdapter(bean.getFilters().getDiseases(), (pest, checked) -> Unit.INSTANCE, 4));
    }
}
