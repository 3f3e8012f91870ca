/*
 * Turns a query object into paged product data. ShopViewModel uses it as the switchMap transform,
 * so every new value on an input LiveData swaps in a freshly built pager. There, productsInput
 * uses case 1, ordersInput case 0, detailsInput case 2 and variantsInput case 3, which falls to
 * default. Each case casts the query to its own type and creates new Ref holders used only by that
 * loader. It wraps the loader in CallbackAdapter and then CallbackHolder, and hands that, with a
 * PagedList.Config, to m1_2.t. Cases 0 and 1 report empty results on emptyListLiveData, case 2 on
 * detailsLiveData and the default on variantsLiveData.
 */
package app.request;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.crops.adapters.MediaSourceHelper;
import app.network2.CallbackAdapter;
import app.network2.CallbackHolder;
import androidx.paging.PagedList;
import app.product.CategoryParams;
import app.product.CategoryParamsWithManufacturer;
import app.productdetail.RequestParams;
import app.sync.ContextSyncJob;
import app.sync.FetchStateLambda;
import app.topsellers.ui.UserParams;
import com.google.android.gms.internal.measurement.m1_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Builds the paged data for each query emitted by one of the view model's input LiveData
public final class ShopPagerFactory extends Lambda implements Function1 {
    /**
     * Fixed per instance. It must match the type posted to the LiveData this instance transforms,
     * or the cast in invoke throws ClassCastException.
     */
    public final int caseId;
    public final ShopViewModel viewModel;

    public ShopPagerFactory(ShopViewModel shopViewModel, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = shopViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        ShopViewModel shopViewModel = this.viewModel;
        switch (i) {
            case 0:
                CategoryParamsWithManufacturer productQuery = (CategoryParamsWithManufacturer) obj;
                MediaSourceHelper mediaSourceHelper = shopViewModel.pagingHelper;
                Context context = productQuery.context;
                // The loader runs in viewModelScope, so its coroutines are cancelled when the view
                // model is cleared.
                CoroutineScope t = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                MutableLiveData mutableLiveData = shopViewModel.emptyListLiveData;
                // mediaSourceHelper is only used for this call, which throws NullPointerException
                // if pagingHelper is null.
                mediaSourceHelper.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(mutableLiveData, "emptyListLiveData");
                // New holders for every query, so a new query never sees the flags or counters of
                // the one before.
                Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                Ref.IntRef counter = new Ref.IntRef();
                Ref.IntRef counter2 = new Ref.IntRef();
                // This counter starts at 10, while the other IntRef starts at 0. Both product
                // pagers use pages of 20 items, prefetch 20 ahead and first load 60, which is
                // three pages. Placeholders are off, so the list only holds items that have
                // loaded.
                counter2.element = 10;
                // ProductLoadLambda takes the query fields in its own order (device id, user type,
                // user id, then the filters). Keep this mapping if either side changes.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new ProductLoadLambda(booleanHolder, counter2, t, new Ref.BooleanRef(), counter, context, mutableLiveData, productQuery.deviceId, productQuery.userType, productQuery.userId, productQuery.categoryId, productQuery.manufacturerId, productQuery.languageId, productQuery.getFilters, productQuery.minPrice, productQuery.maxPrice, productQuery.cropId, productQuery.diseaseId, productQuery.droneService, productQuery.userToken, productQuery.sortBy, productQuery.search))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            case 1:
                // Posted on productsInput, which the category grid, search and similar-products
                // screens all share through ShopViewModel.
                CategoryParams productFilterQuery = (CategoryParams) obj;
                MediaSourceHelper mediaSourceHelper2 = shopViewModel.pagingHelper;
                Context context2 = productFilterQuery.context;
                CoroutineScope t2 = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                MutableLiveData mutableLiveData2 = shopViewModel.emptyListLiveData;
                mediaSourceHelper2.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(mutableLiveData2, "emptyListLiveData");
                Ref.BooleanRef booleanHolder2 = new Ref.BooleanRef();
                Ref.IntRef counter3 = new Ref.IntRef();
                Ref.IntRef counter4 = new Ref.IntRef();
                // Starts at 10, as in case 0, so both product pagers begin with the same counter
                // value.
                counter4.element = 10;
                // RenvoNixSyncTask takes the fields in the same order. This query has no manufacturer id,
                // one string field fewer than ProductQuery.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new RenvoNixSyncTask(booleanHolder2, counter4, t2, new Ref.BooleanRef(), counter3, context2, mutableLiveData2, productFilterQuery.deviceId, productFilterQuery.userType, productFilterQuery.userId, productFilterQuery.categoryId, productFilterQuery.languageId, productFilterQuery.getFilters, productFilterQuery.minPrice, productFilterQuery.maxPrice, productFilterQuery.cropId, productFilterQuery.diseaseId, productFilterQuery.droneService, productFilterQuery.userToken, productFilterQuery.sortBy, productFilterQuery.search))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            case 2:
                RequestParams requestParams = (RequestParams) obj;
                MediaSourceHelper mediaSourceHelper3 = shopViewModel.pagingHelper;
                Context context3 = requestParams.context;
                // Unlike cases 0 and 1, the device id comes from this preference lookup with key
                // device_id and default "0", not from the query. A null result is also replaced
                // with "0" when it is passed to the loader.
                String h = app.util2.AppUtils.getStringPref(context3, "mContext", context3, "getDefaultSharedPreferences(mContext)", "device_id", "0");
                CoroutineScope t3 = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                MutableLiveData mutableLiveData3 = shopViewModel.detailsLiveData;
                mediaSourceHelper3.getClass();
                // Only the LiveData is null-checked here. The context is not checked in this case
                // or in the default case.
                Intrinsics.checkNotNullParameter(mutableLiveData3, "emptyListLiveData");
                Ref.BooleanRef booleanHolder3 = new Ref.BooleanRef();
                Ref.IntRef counter5 = new Ref.IntRef();
                Ref.IntRef counter6 = new Ref.IntRef();
                // This counter starts at 1, where the product pagers start theirs at 10.
                counter6.element = 1;
                // Uses the same PagedList.Config values as the product pagers; only the variants
                // pager uses smaller ones.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new FetchStateLambda(booleanHolder3, counter6, counter5, t3, new Ref.BooleanRef(), context3, mutableLiveData3, h == null ? "0" : h, requestParams.languageId, requestParams.userId, requestParams.userToken, requestParams.listType))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            // Reached by any caseId other than 0, 1 or 2. ShopViewModel passes 3 for
            // variantsInput.
            default:
                UserParams userParams = (UserParams) obj;
                MediaSourceHelper mediaSourceHelper4 = shopViewModel.pagingHelper;
                Context context4 = userParams.context;
                // This reads the same device_id preference with the same "0" fallback as case 2.
                String h2 = app.util2.AppUtils.getStringPref(context4, "mContext", context4, "getDefaultSharedPreferences(mContext)", "device_id", "0");
                CoroutineScope t4 = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                MutableLiveData mutableLiveData4 = shopViewModel.variantsLiveData;
                mediaSourceHelper4.getClass();
                Intrinsics.checkNotNullParameter(mutableLiveData4, "emptyListLiveData");
                Ref.BooleanRef booleanHolder4 = new Ref.BooleanRef();
                Ref.IntRef counter7 = new Ref.IntRef();
                // This counter is left at 0, since only cases 0, 1 and 2 give their counter a
                // starting value.
                Ref.IntRef counter8 = new Ref.IntRef();
                // The variants pager passes d before b and c, plus a fixed 3. Its PagedList.Config
                // of 10, 10 and 30 are half the other pagers' 20, 20 and 60.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new ContextSyncJob(booleanHolder4, counter8, counter7, t4, new Ref.BooleanRef(), context4, mutableLiveData4, h2 == null ? "0" : h2, userParams.langId, userParams.userId, userParams.userToken, 3))), new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
        }
    }
}
