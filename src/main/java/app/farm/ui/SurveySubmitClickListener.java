package app.farm.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.network2.Success2;
import app.soil.SoilTextingListHandler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zallalia.data.model.QuestionItem;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;

/**
 * The feedback sheet's add button (kind 1, the soil-test list): the farmer's answer to each
 * question (the rating question, id 0, gives the rating) is sent for the feedback type and the
 * test it is about, and the sheet closes once the feedback is saved. A question left unanswered
 * keeps the sheet open.
 */
public final class SurveySubmitClickListener implements View.OnClickListener {
    public final ArrayList questions;
    /** The answers sent last, as {survery_feedback_id, survey_feedback_answer} rows. */
    public final Ref.ObjectRef<ArrayList<Object>> answers;
    public final Object owner;
    public final int feedbackType;
    public final Integer feedbackTypeId;
    public final Dialog dialog;
    /** The same answers by question id. */
    public final HashMap<Object, Object> answersById;
    public final int kind;

    public SurveySubmitClickListener(ArrayList questions, Ref.ObjectRef answers, Object owner, int feedbackType, Integer feedbackTypeId, Dialog dialog, HashMap answersById, int kind) {
        this.questions = questions;
        this.answers = answers;
        this.owner = owner;
        this.feedbackType = feedbackType;
        this.feedbackTypeId = feedbackTypeId;
        this.dialog = dialog;
        this.answersById = answersById;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SoilTextingListActivity activity = (SoilTextingListActivity) owner;
        JsonArray data = new JsonArray();
        ArrayList<Object> rows = new ArrayList<>();
        Integer rating = null;
        answersById.clear();
        for (Object element : questions) {
            QuestionItem question = (QuestionItem) element;
            String answer = question.getSelectedAns();
            if (question.getId() != null && question.getId() == 0) {
                if (answer == null || answer.trim().isEmpty()) {
                    Toast.makeText(activity, "Please answer all the questions", Toast.LENGTH_SHORT).show();
                    return;
                }
                rating = Math.round(Float.parseFloat(answer));
                continue;
            }
            if (answer == null || answer.trim().isEmpty()) {
                Toast.makeText(activity, "Please answer all the questions", Toast.LENGTH_SHORT).show();
                return;
            }
            JsonObject row = new JsonObject();
            row.addProperty("survery_feedback_id", question.getId());
            row.addProperty("survey_feedback_answer", answer);
            data.add(row);
            rows.add(row);
            answersById.put(question.getId(), answer);
        }
        answers.element = rows;
        SoilTextingListHandler saved = new SoilTextingListHandler(activity, 2);
        activity.getViewModel().fetchSecondary(activity, 1, feedbackType, activity.userId, feedbackTypeId, rating, data.toString()).observe(activity, result -> {
            saved.invoke(result);
            if (result instanceof Success2) dialog.dismiss();
        });
    }
}
