/*
 * Reacts to results on the add-event screen, with action choosing the reaction. Actions 0 and 1
 * treat the ApiResult of a submission: an error is toasted, a success toasts the server message
 * and finishes the activity, and Loading changes nothing. Other actions except 2 treat the result
 * of loading an existing event and copy its fields, image, highlights and visitors into the form.
 * Action 2 is the callback that form gives its visitor adapter: it takes a VisitorsItem, fetches
 * data for that visitor and the current event, and passes the outcome to ResultHandler.
 */
package app.addevent.image;

import com.bumptech.glide.Glide;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import zallalia.ui.MultiTypeListAdapter;

import app.actions.ResultHandler;
import app.banner.MultiTypeAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.sync.ZaldeVioViewModel;
import app.sync.PairedFetchTask;
import databinding.ActivityExAddEventBinding;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.EventItem;
import com.zallalia.data.model.ExEventListBean;
import com.zallalia.data.model.VisitorsItem;
import com.zallalia.executive_UI.add_events.ExAddEventActivity;
import com.criyagen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import views.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventResponseCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * EventClickListener uses action 1 after a submit, and the visitor adapter below gets action
     * 2. Any value other than 0, 1 and 2 takes the event-loading branch.
     */
    public final int action;
    public final ExAddEventActivity activity;

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;

        // Action 2 never reaches handleResult, so through invoke that method's default branch
        // serves every action other than 0, 1 and 2.
        switch (this.action) {

            case 0:
                handleResult((ApiResult) it);
                return unit;

            case 1:
                handleResult((ApiResult) it);
                return unit;

            case 2: {
                VisitorsItem visitorsItem = (VisitorsItem) it;
                Intrinsics.checkNotNullParameter(visitorsItem, "it");
                int i2 = ExAddEventActivity.DEFAULT_INT;
                ExAddEventActivity exAddEventActivity = this.activity;
                ZaldeVioViewModel zaldeVioViewModel = exAddEventActivity.viewModel;
                if (zaldeVioViewModel != null) {

                    Integer id = visitorsItem.getId();

                    // eventId is parsed as an int, so a non-numeric eventId throws
                    // NumberFormatException before any fetch starts.
                    LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(),
                            new PairedFetchTask(zaldeVioViewModel, exAddEventActivity, id, Integer.parseInt(exAddEventActivity.eventId), null));

                    // The result goes to a ResultHandler with action 7 that also holds the chosen
                    // visitor, and LiveData delivers it only while the activity's lifecycle is
                    // active.
                    liveData.observe(exAddEventActivity, new g1_2(17, new ResultHandler(7, exAddEventActivity, visitorsItem)));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            default:
                handleResult((ApiResult) it);
                return unit;
        }
    }

    /**
     * Only ErrorResult and Success2 change anything here, and Loading or any other ApiResult
     * leaves the screen as it is.
     */
    public final void handleResult(ApiResult apiResult) {
        Loading instance = Loading.INSTANCE;
        switch (action) {

            // Actions 0 and 1 behave the same way and differ only in which result type is tested
            // first.
            case 0: {
                ExAddEventActivity exAddEventActivity = this.activity;

                if (apiResult instanceof ErrorResult) {
                    Toast.makeText(exAddEventActivity, ((ErrorResult) apiResult).exception.toString(), Toast.LENGTH_SHORT).show();
                } else if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;

                    // The success response is cast to BaseResponse, and its message is shown
                    // before finish closes the screen.
                    Toast.makeText(exAddEventActivity, String.valueOf(((BaseResponse) success2.response).getMessage()), Toast.LENGTH_SHORT).show();
                    exAddEventActivity.finish();
                } else {
                    Intrinsics.areEqual(apiResult, instance);
                }
                return;
            }
            case 1: {
                ExAddEventActivity exAddEventActivity2 = this.activity;

                if (apiResult instanceof Success2) {
                    Success2 success3 = (Success2) apiResult;
                    Toast.makeText(exAddEventActivity2, ((BaseResponse) success3.response).getMessage(), Toast.LENGTH_SHORT).show();
                    exAddEventActivity2.finish();
                } else if (apiResult instanceof ErrorResult) {
                    Toast.makeText(exAddEventActivity2, ((ErrorResult) apiResult).exception.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.areEqual(apiResult, instance);
                }
                return;
            }

            default: {
                ExAddEventActivity exAddEventActivity3 = this.activity;

                if (apiResult instanceof ErrorResult) {
                    Toast.makeText(exAddEventActivity3, ((ErrorResult) apiResult).exception.toString(), Toast.LENGTH_SHORT).show();
                } else if (apiResult instanceof Success2) {
                    // A null data payload leaves event null, and every field below is then set to
                    // null rather than skipped.
                    ExEventListBean exEventListBean = (ExEventListBean) ((BaseResponse) ((Success2) apiResult).response).getData();

                    EventItem event;

                    if (exEventListBean != null) {
                        event = exEventListBean.getItem();
                    } else {
                        event = null;
                    }

                    ActivityExAddEventBinding profileScreenBinding = exAddEventActivity3.getBinding();
                    ((EditText) profileScreenBinding.etEventTitle).setText((event != null) ? event.getTitle() : null);
                    profileScreenBinding.etEventLocation.setText((event != null) ? event.getLocation() : null);
                    profileScreenBinding.etEventMobile.setText((event != null) ? event.getContactNumber() : null);
                    profileScreenBinding.etEventMail.setText((event != null) ? event.getEmail() : null);
                    profileScreenBinding.etEventDescription.setText((event != null) ? event.getDescription() : null);
                    // startDate and endDate take the loaded strings unchanged, and the date labels
                    // show the same strings, so they keep whatever format arrives rather than the
                    // picker's formats.
                    exAddEventActivity3.startDate = (event != null) ? event.getStartDate() : null;
                    exAddEventActivity3.endDate = (event != null) ? event.getEndDate() : null;
                    profileScreenBinding.textDate.setText((event != null) ? event.getStartDate() : null);
                    // The submit label becomes UPDATE EVENT and the image view is made visible (0
                    // is View.VISIBLE), even when event is null.
                    profileScreenBinding.textSubmit.setText("UPDATE EVENT");
                    profileScreenBinding.textEDate.setText((event != null) ? event.getEndDate() : null);
                    RoundedImageView imageUploaded = (RoundedImageView) profileScreenBinding.imageUploaded;
                    Intrinsics.checkNotNullExpressionValue(imageUploaded, "imageUploaded");
                    imageUploaded.setVisibility(0);
                    ArrayList highlightList = exAddEventActivity3.highlights;
                    if (event != null) {
                        List<String> highlights = event.getHighlights();
                        if (highlights != null) {
                            // Highlights and visitors are appended to the activity's lists without
                            // clearing them, so a second successful load adds the same entries
                            // again.
                            highlightList.addAll((Collection) highlights);
                        }
                    }
                    // Glide loads this path into the rounded image view, with the feedback
                    // placeholder drawable as its placeholder.
                    String imagePath = (event != null) ? event.getImagePath() : null;

                    ((com.bumptech.glide.RequestBuilder) Glide.with(exAddEventActivity3)
                            .load(imagePath).placeholder(R.drawable.feedback_placeholder)).into(imageUploaded);
                    if (event != null) {
                        List<VisitorsItem> visitors = event.getVisitors();
                        if (visitors != null) {
                            ((Collection) visitors).isEmpty();
                        }
                    }
                    RecyclerView highlightsView = (RecyclerView) profileScreenBinding.rvHighlights;
                    MultiTypeListAdapter multiTypeListAdapter = null;
                    // The highlight adapter is built only when the event has a highlight list;
                    // otherwise the RecyclerView gets a null adapter and shows nothing.
                    if (event != null && event.getHighlights() != null) {
                        multiTypeListAdapter = new MultiTypeListAdapter(highlightList, 4);
                    }
                    highlightsView.setAdapter(multiTypeListAdapter);
                    ArrayList visitorList = exAddEventActivity3.visitors;
                    if (event != null) {
                        List<VisitorsItem> visitors2 = event.getVisitors();
                        if (visitors2 != null) {
                            visitorList.addAll((Collection) visitors2);
                        }
                    }
                    // A new visitor adapter is created on every success and kept on the activity
                    // as visitorsAdapter. It gets an action 2 callback, whose invoke expects a
                    // VisitorsItem.
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(visitorList, "edit", new EventResponseCallback(exAddEventActivity3, 2));
                    exAddEventActivity3.visitorsAdapter = multiTypeAdapter;
                    ((RecyclerView) profileScreenBinding.rvVisitors).setAdapter(multiTypeAdapter);
                } else {
                    Intrinsics.areEqual(apiResult, instance);
                }
                return;
            }
        }
    }

    public EventResponseCallback(ExAddEventActivity exAddEventActivity, int action) {
        // The arity 1 matches invoke's single argument.
        super(1);
        this.action = action;
        this.activity = exAddEventActivity;
    }
}
