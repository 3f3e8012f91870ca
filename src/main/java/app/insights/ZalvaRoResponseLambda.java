/*
 * A result callback for ZalvaRoActivity requests, in which invoke forwards every value to
 * handleResponse, which branches on the type code. For type 0, a successful response stores the
 * first farm on the activity and starts the plot-info and date-list requests unless its satellite
 * imagery flag is 0. It then fills either the crop calendar list, when a filter string was given,
 * or the farm list adapter. For other types, a successful response goes with a main-thread Handler
 * to a DispatchRunnable on a fresh single-thread executor. Errors show a toast only for type 0;
 * other results return without changes.
 */
package app.insights;

import app.holder.CartAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.zallalia.api.BaseResponse;
import com.zallalia.apiPrakshep.PrakshepViewModel;
import com.zallalia.data.model.GarviLiaListResponse;
import com.zallalia.data.model.CropCalender;
import com.zallalia.data.model.FarmList;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;

import app.ui.binding.ActivityLayoutBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.FarmDetailBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.paging.ClickHandler;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;

import app.observer.FunctionObserver;

import n2.HomeAdapter;

import app.background.DispatchRunnable;

/**
 * Callback for ZalvaRoActivity requests; filter may be null. Type 0 handles the farm and crop
 * calendar response on the calling thread. Other types hand a successful response to a background
 * thread.
 */
public final class ZalvaRoResponseLambda extends Lambda implements Function1 {
    /**
     * 0 selects the farm and calendar branch, and any other value selects the background dispatch
     * branch.
     */
    public final int type;

    public final ZalvaRoActivity activity;

    /**
     * When it is non-null, type 0 shows the crop calendar instead of the farm list; for other
     * types it is passed on to DispatchRunnable.
     */
    public final String filter;

    public final void handleResponse(ApiResult apiResult) {
        Loading loading = Loading.INSTANCE;
        int i = this.type;
        ZalvaRoActivity zalvaRoActivity = this.activity;
        switch (i) {
            case 0:
                if (!(apiResult instanceof Success2)) {
                    if (apiResult instanceof ErrorResult) {
                        ToastUtils.makeToast(zalvaRoActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                        return;
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                        return;
                    }
                }
                Success2 success2 = (Success2) apiResult;
                // i2 starts at 1 and later serves as an "empty" flag for the crop calendar: it
                // drops to 0 only when that list has items.
                int i2 = 1;
                GarviLiaListResponse data = (GarviLiaListResponse) ((BaseResponse) success2.response).getData();
                Collection farmsCollection = data != null ? data.getFarms() : null;
                if (farmsCollection != null && !farmsCollection.isEmpty()) {
                    GarviLiaListResponse farmsData = (GarviLiaListResponse) ((BaseResponse) success2.response).getData();
                    List<FarmList> farms = farmsData != null ? farmsData.getFarms() : null;
                    // Only the first farm of the response is kept; it becomes the activity's
                    // current farm, which the bundle and the later requests read.
                    zalvaRoActivity.farm = farms != null ? farms.get(0) : null;
                    Bundle bundle = new Bundle();
                    FarmList farmList = zalvaRoActivity.farm;
                    Integer farmId = farmList != null ? farmList.getId() : null;
                    // Values missing from the farm become null strings here, while the sowing date
                    // and acre go through String.valueOf, which turns a null into the text "null".
                    bundle.putString("FarmID", farmId != null ? farmId.toString() : null);
                    FarmList farmList2 = zalvaRoActivity.farm;
                    bundle.putString("CropName", farmList2 != null ? farmList2.getCropName() : null);
                    FarmList farmList3 = zalvaRoActivity.farm;
                    bundle.putString("CropSowingDate", String.valueOf(farmList3 != null ? farmList3.getSowingDate() : null));
                    FarmList farmList4 = zalvaRoActivity.farm;
                    bundle.putString("CropAcre", String.valueOf(farmList4 != null ? farmList4.getArea() : null));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    FarmList farmList5 = zalvaRoActivity.farm;
                    String cultivationDate = farmList5 != null ? farmList5.getCultivationDate() : null;
                    if (cultivationDate != null && cultivationDate.length() != 0) {
                        FarmList farmList6 = zalvaRoActivity.farm;
                        Date parse;
                        try {
                            parse = simpleDateFormat.parse(farmList6 != null ? farmList6.getCultivationDate() : null);
                        } catch (ParseException e) {
                            // A date that does not match yyyy-MM-dd, such as "05/04/2023", raises
                            // ParseException, which is rethrown unchecked and ends the callback.
                            throw sneakyThrow(e);
                        }
                        Calendar calendar = Calendar.getInstance();
                        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
                        // calendar holds today at midnight while calendar2 holds the cultivation
                        // date.
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        calendar.set(14, 0);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(parse);
                        if (parse != null) {
                            FarmList farmList7 = zalvaRoActivity.farm;
                            Integer satelliteImagery = farmList7 != null ? farmList7.getSatelliteImagery() : null;
                            if (!(satelliteImagery != null && satelliteImagery.intValue() == 0)) {
                                calendar.before(calendar2);
                            }
                        }
                    }
                    FarmList farmList8 = zalvaRoActivity.farm;
                    Integer satelliteImagery2 = farmList8 != null ? farmList8.getSatelliteImagery() : null;
                    // A null satellite imagery flag counts as enabled; only an explicit 0 skips
                    // both requests.
                    if (!(satelliteImagery2 != null && satelliteImagery2.intValue() == 0)) {
                        PrakshepViewModel viewModel = zalvaRoActivity.prakshepViewModel;
                        FarmList farmList9 = zalvaRoActivity.farm;
                        String prakshepId = farmList9 != null ? farmList9.getPrakshepId() : null;
                        LiveData stateFlow = viewModel.plotInfo(zalvaRoActivity, prakshepId);
                        // Both LiveData results are observed with the activity as lifecycle owner,
                        // so delivery stops once it is destroyed. Plot info goes to ZalvaRoHandler
                        // type 2 and the date list to type 1.
                        stateFlow.observe(zalvaRoActivity, new FunctionObserver(10, new ZalvaRoHandler(zalvaRoActivity, 2)));
                        PrakshepViewModel viewModel2 = zalvaRoActivity.prakshepViewModel;
                        FarmList farmList10 = zalvaRoActivity.farm;
                        String prakshepId2 = farmList10 != null ? farmList10.getPrakshepId() : null;
                        LiveData stateflow2 = viewModel2.dateList(zalvaRoActivity, prakshepId2, "A2020");
                        stateflow2.observe(zalvaRoActivity, new FunctionObserver(10, new ZalvaRoHandler(zalvaRoActivity, 1)));
                    }
                }
                // This block runs whether or not the response held any farms: with a filter the
                // crop calendar list is shown, and without one the farm list adapter.
                if (this.filter != null) {
                    zalvaRoActivity.setLayoutBackground(zalvaRoActivity.getBinding().calendar, true);
                    GarviLiaListResponse calendarData = (GarviLiaListResponse) ((BaseResponse) success2.response).getData();
                    List<CropCalender> cropCalender = calendarData != null ? calendarData.getCropCalender() : null;
                    Collection collection = (Collection) cropCalender;
                    if (collection != null && !collection.isEmpty()) {
                        i2 = 0;
                    }
                    View view = ((EmptyListBinding) zalvaRoActivity.getBinding().valueThree).list;
                    // A null or empty crop calendar hides the list and shows the empty-state text,
                    // then returns before any adapter is built.
                    if (i2 != 0) {
                        view.setVisibility(8);
                        ((EmptyListBinding) zalvaRoActivity.getBinding().valueThree).emptyText.setVisibility(0);
                        return;
                    }
                    view.setVisibility(0);
                    ((EmptyListBinding) zalvaRoActivity.getBinding().valueThree).emptyText.setVisibility(8);
                    HomeAdapter homeAdapter = new HomeAdapter(zalvaRoActivity, cropCalender, new ZalvaRoHandler(zalvaRoActivity, 7), 3);
                    ((EmptyListBinding) zalvaRoActivity.getBinding().valueThree).list.setAdapter(homeAdapter);
                    return;
                }
                com.criyagen.databinding.ActivityZalvaRoBinding binding = zalvaRoActivity.getBinding();
                GarviLiaListResponse listData = (GarviLiaListResponse) ((BaseResponse) success2.response).getData();
                CartAdapter cartAdapter = null;
                // If the data or its farm list is null, the adapter stays null and
                // setAdapter(null) removes any adapter the list had.
                if (listData != null) {
                    List<FarmList> farms = listData.getFarms();
                    if (farms != null) {
                        cartAdapter = new CartAdapter(zalvaRoActivity.cropFilterId, farms, new ClickHandler(9, zalvaRoActivity), new androidx.lifecycle.i_2(9, zalvaRoActivity));
                    }
                }
                binding.recyclerList.setAdapter(cartAdapter);
                return;
            default:
                // For these types, loading and error results are ignored without any message.
                if (!(apiResult instanceof Success2)) {
                    if ((apiResult instanceof ErrorResult)) {
                        return;
                    }
                    Intrinsics.areEqual(apiResult, loading);
                    return;
                }
                ((FarmDetailBinding) zalvaRoActivity.getBinding().tabsLayout).progressBar.setVisibility(0);
                try {
                    // A new single-thread executor is made for each response; calling shutdown
                    // right after execute lets the queued DispatchRunnable finish and then lets
                    // the thread end.
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    // The Handler is bound to the main looper, so anything posted through it runs
                    // on the UI thread.
                    newSingleThreadExecutor.execute(new DispatchRunnable(apiResult, new Handler(Looper.getMainLooper()), zalvaRoActivity, this.filter, 2));
                    newSingleThreadExecutor.shutdown();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run handleResponse, which does its own switch on type, and return the same
        // ol.NoResult.a value.
        ol.NoResult unit = ol.NoResult.a;
        switch (this.type) {
            case 0:
                handleResponse((ApiResult) obj);
                return unit;
            default:
                handleResponse((ApiResult) obj);
                return unit;
        }
    }

    public ZalvaRoResponseLambda(ZalvaRoActivity zalvaRoActivity, String str, int i) {
        super(1);
        this.type = i;
        this.activity = zalvaRoActivity;
        this.filter = str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original checked exception propagates unchanged. The method never returns
        // normally, which lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
