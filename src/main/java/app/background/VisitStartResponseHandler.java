/*
 * Handles results of API calls made from ExVisitStartActivity, each passed to invoke as an
 * ApiResult. With kind 0, a successful farm list response picks the first farm and builds a bundle
 * of its fields. When that farm's satellite imagery flag is not 0, it starts observing plot info
 * and a date list, and label then decides between showing the crop calendar section and the farm
 * list. With any other kind, a success reveals the farm detail content and hands the response to a
 * DispatchRunnable on a background thread, along with a main-thread Handler. Checked exceptions
 * thrown inside, such as from a badly formed date, leave through rethrow without being declared.
 */
package app.background;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.apiPrakshep.PrakshepViewModel;
import com.zallalia.data.model.GarviLiaListResponse;
import com.zallalia.data.model.CropCalender;
import com.zallalia.data.model.FarmList;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;

import app.holder.CartAdapter;
import n2.HomeAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.paging.ClickHandler;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.FarmDetailBinding;
import toast.ToastUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extends Kotlin's Lambda with arity 1 so an instance can be passed wherever a Function1 is
 * expected.
 */
public final class VisitStartResponseHandler extends Lambda implements Function1 {
    /**
     * 0 selects the farm list handling, and every other value selects the farm detail handling.
     */
    public final int kind;
    /**
     * Screen whose fields and views the branches read and write. Views are touched directly, so
     * kind 0 results have to be delivered on the main thread.
     */
    public final ExVisitStartActivity activity;
    /**
     * Nullable. For kind 0, non-null shows the crop calendar and null shows the farm list. For
     * other kinds it is passed on unchanged to DispatchRunnable.
     */
    public final String label;

    /**
     * Parameters are the activity, the label and then kind, the reverse order of kind and label in
     * the fields.
     */
    public VisitStartResponseHandler(ExVisitStartActivity activity, String str, int i) {
        // Declares arity 1 to Lambda, matching the single argument invoke takes.
        super(1);
        this.kind = i;
        this.activity = activity;
        this.label = str;
    }

    public final void handleResponse(ApiResult response) {
        // Wraps the whole body, so a checked exception such as ParseException from the date parse
        // is passed on by rethrow instead of needing a throws clause.
        try {
            Loading loading = Loading.INSTANCE;
            ExVisitStartActivity activity = this.activity;
            switch (this.kind) {
                case 0:
                    // Success2 must carry a BaseResponse whose data is a GarviLiaListResponse.
                    // Both casts fail with ClassCastException for any other payload.
                    if (response instanceof Success2) {
                        Success2 success = (Success2) response;
                        GarviLiaListResponse data = (GarviLiaListResponse) ((BaseResponse) success.response).getData();
                        List<CropCalender> cropCalendars = null;
                        CartAdapter farmAdapter = null;
                        Collection farmCollection = data != null ? data.getFarms() : null;
                        // Farm handling only runs when the list has at least one entry. An empty
                        // or missing list skips straight to the label check.
                        if (farmCollection != null && !farmCollection.isEmpty()) {
                            GarviLiaListResponse farmData = (GarviLiaListResponse) ((BaseResponse) success.response).getData();
                            List<FarmList> farms;
                            FarmList firstFarm;
                            if (farmData != null && (farms = farmData.getFarms()) != null) {
                                // Always the first farm in the list. The others appear only
                                // through the adapter in the no-label branch.
                                firstFarm = farms.get(0);
                            } else {
                                firstFarm = null;
                            }
                            activity.selectedFarm = firstFarm;
                            // Filled with the keys FarmID, CropName, CropSowingDate and CropAcre
                            // from the selected farm.
                            BaseBundle bundle = new Bundle();
                            FarmList farm = activity.selectedFarm;
                            Integer id;
                            String farmId;
                            if (farm != null && (id = farm.getId()) != null) {
                                farmId = id.toString();
                            } else {
                                farmId = null;
                            }
                            // FarmID is the farm id as text, or null when the farm or its id is
                            // null.
                            bundle.putString("FarmID", farmId);
                            bundle.putString("CropName", farm != null ? farm.getCropName() : null);
                            // String.valueOf turns a null sowing date or area into the text
                            // "null", so these two keys are never null, unlike FarmID and
                            // CropName.
                            bundle.putString("CropSowingDate", String.valueOf(farm != null ? farm.getSowingDate() : null));
                            bundle.putString("CropAcre", String.valueOf(farm != null ? farm.getArea() : null));
                            // Expects a four-digit year, month and day separated by hyphens, read
                            // with an English locale. Text in another shape makes parse throw
                            // ParseException, which ends the whole handler through rethrow.
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            String cultivationDate = farm != null ? farm.getCultivationDate() : null;
                            if (cultivationDate != null && cultivationDate.length() != 0) {
                                Date date = format.parse(cultivationDate);
                                // today is truncated to midnight so that only the calendar day
                                // counts when compared with the cultivation date.
                                Calendar today = Calendar.getInstance();
                                today.set(Calendar.HOUR_OF_DAY, 0);
                                today.set(Calendar.MINUTE, 0);
                                today.set(Calendar.SECOND, 0);
                                today.set(Calendar.MILLISECOND, 0);
                                Calendar cultivation = Calendar.getInstance();
                                cultivation.setTime(date);
                                if (date != null) {
                                    Integer satelliteImagery;
                                    boolean imageryOff = farm != null && (satelliteImagery = farm.getSatelliteImagery()) != null
                                            && satelliteImagery.intValue() == 0;
                                    if (!imageryOff) {
                                        today.before(cultivation);
                                    }
                                }
                            }
                            Integer satelliteImagery;
                            // A farm counts as imagery-off only when its flag is exactly 0. A null
                            // farm or a null flag counts as on.
                            boolean imageryOff = farm != null && (satelliteImagery = farm.getSatelliteImagery()) != null
                                    && satelliteImagery.intValue() == 0;
                            // Satellite data is only requested for farms with imagery enabled
                            if (!imageryOff) {
                                // prakshepViewModel is a late-initialised field, so reading it
                                // before it is set throws instead of yielding null.
                                PrakshepViewModel viewModel = activity.prakshepViewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prakshepViewModel");
                                    throw null;
                                }
                                // plotInfo and dateList each return LiveData observed with the
                                // activity as lifecycle owner. Each is wrapped in g1_2 around a
                                // VisitStartHandler built with 6 and 5 respectively.
                                LiveData plotInfo = viewModel.plotInfo(activity, farm != null ? farm.getPrakshepId() : null);
                                VisitStartHandler plotInfoCallback = new VisitStartHandler(activity, 6);
                                plotInfo.observe(activity, new g1_2(5, plotInfoCallback));
                                PrakshepViewModel viewModel2 = activity.prakshepViewModel;
                                if (viewModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prakshepViewModel");
                                    throw null;
                                }
                                // Passes the farm's prakshep id, or null when there is no farm,
                                // along with the fixed string "A2020".
                                LiveData dateList = viewModel2.dateList(activity, farm != null ? farm.getPrakshepId() : null, "A2020");
                                VisitStartHandler dateListCallback = new VisitStartHandler(activity, 5);
                                dateList.observe(activity, new g1_2(5, dateListCallback));
                            }
                        }
                        // Reached whether or not any farms came back. A non-null label shows the
                        // calendar section, and a null label shows the farm list.
                        if (this.label != null) {
                            ConstraintLayout calendar = activity.getBinding().calendar;
                            Intrinsics.checkNotNullExpressionValue(calendar, "binding.calendar");
                            activity.showSection(calendar, true);
                            GarviLiaListResponse calendarData = (GarviLiaListResponse) ((BaseResponse) success.response).getData();
                            if (calendarData != null) {
                                cropCalendars = calendarData.getCropCalender();
                            }
                            // A null data object, a null list and an empty list all count as
                            // having no calendars.
                            boolean noCalendars = cropCalendars == null || cropCalendars.isEmpty();
                            View calendarList = ((EmptyListBinding) activity.getBinding().garviLiaLayout).recyclerView;
                            if (noCalendars) {
                                // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the list
                                // and the empty view ends up shown.
                                calendarList.setVisibility(8);
                                ((EmptyListBinding) activity.getBinding().garviLiaLayout).emptyView.setVisibility(0);
                            } else {
                                // A new HomeAdapter is set only when calendars exist. With none,
                                // whatever adapter was there stays on the hidden list.
                                calendarList.setVisibility(0);
                                ((EmptyListBinding) activity.getBinding().garviLiaLayout).emptyView.setVisibility(8);
                                ((EmptyListBinding) activity.getBinding().garviLiaLayout).recyclerView.setAdapter(new HomeAdapter(activity, cropCalendars, new VisitStartHandler(activity, 16), 3));
                            }
                        } else {
                            ((RecyclerView) activity.getBinding().farmList).setVisibility(0);
                            // The title, header and footer are shown together with the list, even
                            // when it holds no farms.
                            activity.getBinding().farmListTitle.setVisibility(0);
                            activity.getBinding().farmListHeader.setVisibility(0);
                            activity.getBinding().farmListFooter.setVisibility(0);
                            BaseResponse baseResponse = (BaseResponse) success.response;
                            GarviLiaListResponse listData = (GarviLiaListResponse) baseResponse.getData();
                            if (listData != null) {
                                List<FarmList> farms = listData.getFarms();
                                if (farms != null) {
                                    farms.isEmpty();
                                }
                            }
                            RecyclerView farmList = (RecyclerView) activity.getBinding().farmList;
                            GarviLiaListResponse adapterData = (GarviLiaListResponse) baseResponse.getData();
                            if (adapterData != null) {
                                List<FarmList> farms = adapterData.getFarms();
                                if (farms != null) {
                                    // The adapter gets the activity's farmerId, the farm list and
                                    // two callbacks: ClickHandler built with 1, and
                                    // androidx.lifecycle.i_2 built with 7.
                                    farmAdapter = new CartAdapter(activity.farmerId, farms, new ClickHandler(1, activity), new androidx.lifecycle.i_2(7, activity));
                                }
                            }
                            // farmAdapter is still null when the data or its farm list is null, so
                            // the list is emptied rather than left showing older farms.
                            farmList.setAdapter(farmAdapter);
                        }
                    } else if (response instanceof ErrorResult) {
                        // Shows the error's exception in a toast. No views change.
                        ToastUtils.makeToast(activity, ((ErrorResult) response).exception, 0, 3).show();
                    } else {
                        // Loading and any other result leave the screen as it is.
                        Intrinsics.areEqual(response, loading);
                    }
                    return;
                // Any kind other than 0. Only a Success2 has an effect; an ErrorResult shows
                // nothing here, unlike kind 0, which toasts it.
                default:
                    if (response instanceof Success2) {
                        ((FarmDetailBinding) activity.getBinding().farmDetailLayout).contentLayout.setVisibility(0);
                        try {
                            // A new single-thread executor is made for each success. Calling
                            // shutdown right after execute lets the queued DispatchRunnable finish
                            // and then lets the thread end, so no executor outlives the call.
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor()");
                            // A Handler on the main looper is passed to the runnable together with
                            // the response, the activity and the label.
                            Handler handler = new Handler(Looper.getMainLooper());
                            executor.execute(new DispatchRunnable(response, handler, this.activity, this.label, 0));
                            executor.shutdown();
                        } catch (Exception e) {
                            // Only failures while creating the executor or submitting the task
                            // land here. An exception inside the runnable happens on the worker
                            // thread and is not caught by this block.
                            e.printStackTrace();
                        }
                    } else if (!(response instanceof ErrorResult)) {
                        Intrinsics.areEqual(response, loading);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw here only tells the compiler that the method ends
            // at this point.
            throw rethrow(thrown);
        }
    }

    /**
     * Both branches cast the argument to ApiResult and return Unit, so an argument of any other
     * type throws ClassCastException.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleResponse((ApiResult) obj);
                return unit;
            default:
                handleResponse((ApiResult) obj);
                return unit;
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
