package app.request;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.crops.adapters.MediaSourceHelper;
import app.network2.CallbackAdapter;
import app.network2.CallbackHolder;
import androidx.paging.PagedList;
import app.product.ProductFilterQuery;
import app.product.ProductQuery;
import app.productdetail.RequestParams;
import app.sync.ContextSyncJob;
import app.sync.FetchStateLambda;
import app.topsellers.ui.UserParams;
import com.google.android.gms.internal.measurement.m1_2;
import kotlinx.coroutines.CoroutineScope;

import runtime.BooleanHolder;
import runtime.Counter;

// Builds the paged data for each query emitted by one of the view model's input LiveData
public final class ShopPagerFactory extends runtime.FunctionBase implements functions.Function1 {
    /**
     * 0 expects ProductQuery, 1 ProductFilterQuery, 2 RequestParams, and any other value
     * UserParams. A value of another type fails the cast.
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
                ProductQuery productQuery = (ProductQuery) obj;
                MediaSourceHelper mediaSourceHelper = shopViewModel.pagingHelper;
                Context context = productQuery.context;
                CoroutineScope t = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                String str = productQuery.b;
                String str2 = productQuery.c;
                String str3 = productQuery.d;
                String str4 = productQuery.e;
                String str5 = productQuery.f;
                String str6 = productQuery.g;
                String str7 = productQuery.h;
                String str8 = productQuery.i;
                String str9 = productQuery.j;
                String str10 = productQuery.k;
                Integer num = productQuery.l;
                String str11 = productQuery.m;
                String str12 = productQuery.n;
                String str13 = productQuery.o;
                String str14 = productQuery.p;
                MutableLiveData mutableLiveData = shopViewModel.emptyListLiveData;
                mediaSourceHelper.getClass();
                runtime.Intrinsics.checkNotNullParameter(context, "context");
                runtime.Intrinsics.checkNotNullParameter(mutableLiveData, "emptyListLiveData");
                BooleanHolder booleanHolder = new BooleanHolder();
                Counter counter = new Counter();
                // The product pagers start this counter at 10, the details pager starts its
                // counter at 1, and the variants pager leaves it at its default.
                runtime.Counter counter2 = new runtime.Counter();
                counter2.value = 10;
                // ProductLoadLambda takes the query fields out of order: b, p, m, then c to j,
                // l, n, k, o. Keep this mapping if either side changes.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new ProductLoadLambda(booleanHolder, counter2, t, new BooleanHolder(), counter, context, mutableLiveData, str, str14, str11, str2, str3, str4, str5, str6, str7, str8, str9, num, str12, str10, str13))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            case 1:
                ProductFilterQuery productFilterQuery = (ProductFilterQuery) obj;
                MediaSourceHelper mediaSourceHelper2 = shopViewModel.pagingHelper;
                Context context2 = productFilterQuery.context;
                CoroutineScope t2 = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                String str15 = productFilterQuery.b;
                String str16 = productFilterQuery.c;
                String str17 = productFilterQuery.d;
                String str18 = productFilterQuery.e;
                String str19 = productFilterQuery.f;
                String str20 = productFilterQuery.g;
                String str21 = productFilterQuery.h;
                String str22 = productFilterQuery.i;
                String str23 = productFilterQuery.j;
                Integer num2 = productFilterQuery.k;
                String str24 = productFilterQuery.l;
                String str25 = productFilterQuery.m;
                String str26 = productFilterQuery.n;
                String str27 = productFilterQuery.o;
                MutableLiveData mutableLiveData2 = shopViewModel.emptyListLiveData;
                mediaSourceHelper2.getClass();
                runtime.Intrinsics.checkNotNullParameter(context2, "context");
                runtime.Intrinsics.checkNotNullParameter(mutableLiveData2, "emptyListLiveData");
                BooleanHolder booleanHolder2 = new BooleanHolder();
                Counter counter3 = new Counter();
                runtime.Counter counter4 = new runtime.Counter();
                counter4.value = 10;
                // RenvoNixSyncTask gets b, o, l, then c to i, k, m, j, n. This query has one string field
                // fewer than ProductQuery.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new RenvoNixSyncTask(booleanHolder2, counter4, t2, new BooleanHolder(), counter3, context2, mutableLiveData2, str15, str27, str24, str16, str17, str18, str19, str20, str21, str22, num2, str25, str23, str26))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            case 2:
                RequestParams requestParams = (RequestParams) obj;
                MediaSourceHelper mediaSourceHelper3 = shopViewModel.pagingHelper;
                Context context3 = requestParams.context;
                // The device id comes from default shared preferences with "0" as its default. A
                // null is also turned into "0" below, so the source always gets a non-null id.
                String h = app.util2.AppUtils.getPreferenceString(context3, "mContext", context3, "getDefaultSharedPreferences(mContext)", "device_id", "0");
                CoroutineScope t3 = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                MutableLiveData mutableLiveData3 = shopViewModel.detailsLiveData;
                mediaSourceHelper3.getClass();
                // Empty results for details go to detailsLiveData, not the shared
                // emptyListLiveData.
                runtime.Intrinsics.checkNotNullParameter(mutableLiveData3, "emptyListLiveData");
                BooleanHolder booleanHolder3 = new BooleanHolder();
                Counter counter5 = new Counter();
                Counter counter6 = new Counter();
                counter6.value = 1;
                // Uses the same PagedList.Config values as the product pagers; only the variants
                // pager uses smaller ones.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new FetchStateLambda(booleanHolder3, counter6, counter5, t3, new BooleanHolder(), context3, mutableLiveData3, h == null ? "0" : h, requestParams.b, requestParams.c, requestParams.d, requestParams.e))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            default:
                UserParams userParams = (UserParams) obj;
                MediaSourceHelper mediaSourceHelper4 = shopViewModel.pagingHelper;
                Context context4 = userParams.context;
                String h2 = app.util2.AppUtils.getPreferenceString(context4, "mContext", context4, "getDefaultSharedPreferences(mContext)", "device_id", "0");
                CoroutineScope t4 = androidx.lifecycle.ViewModelKt.getViewModelScope(shopViewModel);
                MutableLiveData mutableLiveData4 = shopViewModel.variantsLiveData;
                mediaSourceHelper4.getClass();
                runtime.Intrinsics.checkNotNullParameter(mutableLiveData4, "emptyListLiveData");
                BooleanHolder booleanHolder4 = new BooleanHolder();
                Counter counter7 = new Counter();
                Counter counter8 = new Counter();
                // The variants pager passes d before b and c, plus a fixed 3. Its PagedList.Config
                // of 10, 10 and 30 are half the other pagers' 20, 20 and 60.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new ContextSyncJob(booleanHolder4, counter8, counter7, t4, new BooleanHolder(), context4, mutableLiveData4, h2 == null ? "0" : h2, userParams.d, userParams.b, userParams.c, 3))), new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
        }
    }
}
