/*
 * Handles the result of a questionnaire feedback request for the soil testing list activity. On a
 * success with a non-empty item list, it appends the fetched questions and a rating question to a
 * shared list. It then attaches a MultiTypeAdapter built from the questions and answers to the
 * binding's RecyclerView. Last, it starts a second LiveData request whose results go to a
 * CartActionHandler that shares the same answers and adapter. Errors are only logged.
 */
package app.soil;

import android.support.v4.media.b_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.QuestionItem;
import com.zallalia.data.model.QuestionaireFeedback;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;

import app.actions.CartActionHandler;
import app.adapter3.MultiTypeAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.observer.FunctionObserver;
import app.sync.DeviceSettingsFetcher;

import coroutine.dispatch.IoDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

import logging.Logger2;

import logging.LoggerHolder;

public final class QuestionnaireFeedbackObserver extends Lambda implements Function1 {
    /**
     * Values captured from the caller; the two lists are shared with the caller and with the
     * adapter and handler built here, and are changed in place.
     */
    public final ArrayList $questions;
    public final Integer $itemId;
    public final ArrayList $answers;
    public final b_2 $binding;
    public final SoilTextingListActivity $this_run;
    public final Integer $sessionId;

    public QuestionnaireFeedbackObserver(ArrayList questions, Integer itemId, ArrayList answers, b_2 binding, SoilTextingListActivity activity, Integer sessionId) {
        super(1);
        this.$questions = questions;
        this.$itemId = itemId;
        this.$answers = answers;
        this.$binding = binding;
        this.$this_run = activity;
        this.$sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult it = (ApiResult) obj;
        if (it instanceof Success2) {
            Success2 success = (Success2) it;
            QuestionaireFeedback data = (QuestionaireFeedback) ((BaseResponse) success.response).getData();
            // hasItems stays false when the data, its item list or the list's contents are
            // missing, so a success with no questions leaves the screen untouched.
            boolean hasItems = false;
            if (data != null) {
                List<QuestionItem> items = data.getItems();
                if (items != null) {
                    hasItems = !((Collection) items).isEmpty();
                }
            }
            if (hasItems) {
                // The payload is read again from the response and null-checked again before use.
                QuestionaireFeedback feedback = (QuestionaireFeedback) ((BaseResponse) success.response).getData();
                if (feedback != null) {
                    List<QuestionItem> items2 = feedback.getItems();
                    if (items2 != null) {
                        Integer itemId = this.$itemId;
                        Collection collection = (Collection) items2;
                        // Appends rather than replaces: starting from an empty list with 3 fetched
                        // items, the list ends with 4 entries, the rating row last.
                        this.$questions.addAll(collection);
                        // A rating question always follows the fetched ones.
                        this.$questions.add(new QuestionItem(null, Integer.valueOf(5), "Rating", null, null, Integer.valueOf(0), itemId, null));
                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this.$questions, this.$answers);
                        ((RecyclerView) this.$binding.f).setAdapter(multiTypeAdapter);
                        SoilTextingListActivity activity = this.$this_run;
                        // The follow-up request uses the same item id and session id as this one;
                        // both are boxed Integers and may be null.
                        LiveData liveData = ViewFinder.liveData(IoDispatcher.b, new DeviceSettingsFetcher(activity.getViewModel(), activity, itemId, this.$sessionId, null));
                        // Observing with the activity as lifecycle owner ties delivery of the
                        // follow-up results to the activity's lifecycle.
                        liveData.observe(activity, new FunctionObserver(12, new CartActionHandler(activity, this.$answers, multiTypeAdapter, 6)));
                    }
                }
            }
        } else if (it instanceof ErrorResult) {
            Logger2 logger = LoggerHolder.logger;
            // The error's exception value is logged as the single argument to Logger2.log.
            String message = ((ErrorResult) it).exception;
            Object[] args = new Object[]{message};
            logger.getClass();
            Logger2.log(args);
        } else {
            Intrinsics.areEqual(it, Loading.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
